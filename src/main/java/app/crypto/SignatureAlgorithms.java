/*
 * Turns ASN.1 algorithm identifiers into JCA-style signature algorithm names.
 * getSignatureAlgorithmName builds the name itself for RSASSA-PSS and ECDSA-with-SHA2 when
 * parameters are present, using getDigestAlgorithmName to shorten the digest part. Otherwise it
 * looks up the OID as a signature alias in the provider registered as SC, then in every installed
 * provider in turn. If none matches, it returns the dotted OID string.
 */
package app.crypto;

import java.security.Provider;
import java.security.Security;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Null;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.pkcs.RSASSAPSSparams;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x9.X9ObjectIdentifiers;
import org.spongycastle.jcajce.util.MessageDigestUtils;

// ============================================================
// 签名算法名称解析
// ============================================================

public class SignatureAlgorithms {
    // 空值标识
    public static final ASN1Null nullValue = DERNull.INSTANCE;

    // ============================================================
    // 获取摘要算法名称（去掉第一个 '-'，SHA3 除外）
    // ============================================================
    public static String getDigestAlgorithmName(ASN1ObjectIdentifier oid) {
        String name = MessageDigestUtils.getDigestName(oid);
        // 45 is '-'; only the first hyphen is removed, so SHA-256 becomes SHA256, while SHA3-256
        // keeps its hyphen, and a name without one (idx -1) is returned as looked up.
        int idx = name.indexOf(45);
        if (idx > 0 && !name.startsWith("SHA3")) {
            return name.substring(0, idx) + name.substring(idx + 1);
        } else {
            return MessageDigestUtils.getDigestName(oid);
        }
    }

    // ============================================================
    // 获取签名算法名称
    // ============================================================
    public static String getSignatureAlgorithmName(AlgorithmIdentifier algId) {
        ASN1Encodable params = algId.getParameters();
        // Absent or explicit NULL parameters skip both special cases and go straight to the
        // provider lookup.
        if (params != null && !SignatureAlgorithms.nullValue.equals(params)) {
            // RSA-PSS 特殊处理
            if (algId.getAlgorithm().equals(PKCSObjectIdentifiers.id_RSASSA_PSS)) {
                RSASSAPSSparams p = RSASSAPSSparams.getInstance(params);
                // The name comes from the hash inside the PSS parameters, e.g. SHA-256 gives
                // SHA256withRSAandMGF1; the MGF and salt fields are not read.
                return getDigestAlgorithmName(p.getHashAlgorithm().getAlgorithm()) + "withRSAandMGF1";
            } else if (algId.getAlgorithm().equals(X9ObjectIdentifiers.ecdsa_with_SHA2)) {
                ASN1Sequence p = ASN1Sequence.getInstance(params);
                // The parameters must be a sequence whose first element is the digest OID; any
                // other element there makes this cast throw.
                return getDigestAlgorithmName((ASN1ObjectIdentifier) p.getObjectAt(0)) + "withECDSA";
            }
        }

        // 从 SC 提供者查找签名算法别名
        Provider prov = Security.getProvider("SC");
        // SC is checked first, so its alias wins over other providers; if SC is not installed, the
        // search moves on to all providers.
        if (prov != null) {
            String signatureAlgorithm = prov.getProperty("Alg.Alias.Signature." + algId.getAlgorithm().getId());
            if (signatureAlgorithm != null) {
                return signatureAlgorithm;
            }
        }

        // 从所有提供者中查找签名算法别名
        Provider[] providers = Security.getProviders();

        // Providers are scanned in the registry's preference order, and the first alias found is
        // returned.
        for(int i = 0; i != providers.length; ++i) {
            String alias = providers[i].getProperty("Alg.Alias.Signature." + algId.getAlgorithm().getId());
            if (alias != null) {
                return alias;
            }
        }

        // 默认返回 OID
        return algId.getAlgorithm().getId();
    }
}
