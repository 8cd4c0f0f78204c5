package com.evvodex.common.utils;

import android.util.Base64;

import com.evvodex.common.R;
import com.evvodex.landxs.config.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption shared with the server: ids sent to it are encrypted with its RSA public key
 * (rsa_public_key), chapter text it returns is AES encrypted with aes_key (Base64 text), and the
 * chapter files cached on the device are AES encrypted with the same key.
 */
public class AesUtils {

    private static final String AES_MODE = "AES/ECB/PKCS5Padding";
    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";

    private static Cipher aesCipher(int mode) throws Exception {
        byte[] key = MyApp.getInstance().getString(R.string.aes_key).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    /**
     * Decrypts Base64 AES text; returns "" when it cannot be decrypted.
     */
    public static String decrypt(String content) {
        try {
            byte[] plain = aesCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Encrypts text with the server's RSA public key, as Base64; returns "" when it cannot.
     */
    public static String encryptRsaPubKey(String content) {
        try {
            byte[] keyBytes = Base64.decode(MyApp.getInstance().getString(R.string.rsa_public_key), Base64.NO_WRAP);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(RSA_MODE);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void encryptFile(File src, File dest) throws Exception {
        cryptFile(Cipher.ENCRYPT_MODE, src, dest);
    }

    public static void decryptFile(File src, File dest) throws Exception {
        cryptFile(Cipher.DECRYPT_MODE, src, dest);
    }

    private static void cryptFile(int mode, File src, File dest) throws Exception {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new CipherOutputStream(new FileOutputStream(dest), aesCipher(mode))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
