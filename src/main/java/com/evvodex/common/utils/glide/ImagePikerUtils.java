/*
 * Opens the system gallery for one image through PictureSelector and plugs in two engines: one
 * copies the chosen file into the app sandbox, and the other compresses selected images with
 * Luban. Both report their results through the selector's key-value callback, keyed by the source
 * path, and report nothing when that callback is null.
 */
package com.evvodex.common.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImagePikerUtils {
    /**
     * 打开一个图片
     */
    public static void choseSingleImage(Activity activity) {
        // The result comes back to the activity under request code 188, which its result handler
        // must match.
        PictureSelector.create(activity)
                .openSystemGallery(SelectMimeType.ofImage())
                .setCompressEngine(new LubanCompressEngine())
                .setSandboxFileEngine(new SandboxTransformEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResultActivity(188);
    }

    /**
     * 实现Sandbox沙盒文件中间媒介
     */
    public static class SandboxTransformEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                // Copies the file at srcPath into app-private storage and pairs the original path
                // with the path of the copy.
                String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType);
                call.onCallback(srcPath, sandboxPath);
            }
        }
    }

    /**
     * 重写Luban压缩引擎
     */
    public static class LubanCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) leaves files under 100 KB uncompressed.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Keeps the last extension, so "a/b/photo.png" becomes a generated "CMP_" name
                    // plus ".png"; a path with no dot gets ".jpg".
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Local image paths are always compressed; for other paths, only non-GIF
                    // sources are.
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return true;
                    }
                    return !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        // Reports the source with a null result, so the callback still fires for a
                        // file that failed to compress.
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }
}
