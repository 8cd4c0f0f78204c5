// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: issues one token per process and records the topics the app subscribes to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = "standin-fcm-" + UUID.randomUUID();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Completes at once with a token made in this process; the real call fetches it from FCM
     * servers and can fail.
     */
    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.getTask();
    }

    public Task<Void> subscribeToTopic(String topic) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            source.setException(new IllegalArgumentException("Invalid topic name: " + topic));
        } else {
            synchronized (topics) {
                topics.add(topic);
            }
            source.setResult(null);
        }
        return source.getTask();
    }

    /** Stand-in record: the topics subscribed to so far, in order. */
    public List<String> getSubscribedTopics() {
        synchronized (topics) {
            return new ArrayList<>(topics);
        }
    }
}
