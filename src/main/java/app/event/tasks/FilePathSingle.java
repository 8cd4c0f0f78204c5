/*
 * Adapts one file path to two callbacks. As an RxJava Single source, it passes the path and the
 * emitter to FileUtils.loadTxtFiles on subscribe. As a FeatureManager callback, it forwards the
 * path together with the enabled flag.
 */
package app.event.tasks;

import com.evvodex.landxs.utils.FileUtils;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FilePathSingle implements SingleOnSubscribe, FeatureManager.Callback {

    public final String filePath;

    public FilePathSingle(String path, int i) {
        this.filePath = path;
    }

    @Override
    public void onCompleted(boolean enabled) {
        FacebookException.a(filePath, enabled);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        FileUtils.loadTxtFiles(filePath, singleEmitter);
    }
}
