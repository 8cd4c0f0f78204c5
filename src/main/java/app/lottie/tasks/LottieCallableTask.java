/*
 * Wraps one of nine two-argument static calls as a Callable. Each constructor records a kind from
 * 0 to 8 that matches its parameter types, and call casts the two stored Objects back to those
 * types and returns the callee's result. The targets are a LottieAnimationView helper, four
 * LottieCompositionFactory helpers taking a string with a JSONObject, JsonReader, String or
 * InputStream, and helpers on LockOnGetVariable, Guava Callables, UserMetadata and
 * FcmBroadcastProcessor.
 */
package app.lottie.tasks;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.facebook.internal.LockOnGetVariable;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class LottieCallableTask implements Callable {

    public final int kind;

    /**
     * Typed as Object so that one class can hold every pairing. kind is the only record of the
     * real types.
     */
    public final Object firstArg, secondArg;

    public LottieCallableTask(LottieAnimationView firstArg, String secondArg) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public LottieCallableTask(JSONObject firstArg, String secondArg) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public LottieCallableTask(JsonReader firstArg, String secondArg) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Both parameters are String, so the field names are swapped. For example, new
     * LottieCallableTask("x", "y") stores secondArg "x" and firstArg "y", and call then passes "x"
     * and then "y", which is the caller's order.
     */
    public LottieCallableTask(String secondArg, String firstArg) {
        this.kind = 3;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public LottieCallableTask(InputStream firstArg, String secondArg) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public LottieCallableTask(LockOnGetVariable firstArg, Callable secondArg) {
        this.kind = 5;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public LottieCallableTask(Supplier firstArg, Callable secondArg) {
        this.kind = 6;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public LottieCallableTask(UserMetadata firstArg, List secondArg) {
        this.kind = 7;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public LottieCallableTask(Context firstArg, Intent secondArg) {
        this.kind = 8;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * One constructor always sets a kind and its argument pair together, so each cast matches.
     * Exceptions from the callee, including checked ones, propagate to the caller.
     */
    public final Object call() throws Exception {
        switch (kind) {
            case 0:
                return LottieAnimationView.b((LottieAnimationView) firstArg, (String) secondArg);
            case 1:
                return LottieCompositionFactory.p((JSONObject) firstArg, (String) secondArg);
            case 2:
                return LottieCompositionFactory.l((JsonReader) firstArg, (String) secondArg);
            case 3:
                return LottieCompositionFactory.a((String) secondArg, (String) firstArg);
            case 4:
                return LottieCompositionFactory.j((InputStream) firstArg, (String) secondArg);
            case 5:
                return LockOnGetVariable.a((LockOnGetVariable) firstArg, (Callable) secondArg);
            case 6:
                return Callables.a((Supplier) firstArg, (Callable) secondArg);
            case 7:
                return UserMetadata.b((UserMetadata) firstArg, (List) secondArg);
            // Reached by kind 8, from the Context and Intent constructor.
            default:
                return FcmBroadcastProcessor.b((Context) firstArg, (Intent) secondArg);
        }
    }
}
