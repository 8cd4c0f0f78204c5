/*
 * Completes a string task with an installation's ID once a persisted entry reaches a settled
 * state, meaning unregistered, registered or errored. It reports back whether it acted on the
 * entry.
 */
package app.services;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * 安装实体处理器
 */
public class InstallationEntryHandler implements PersistedEntryHandler {

    public final TaskCompletionSource<String> completionSource;

    public InstallationEntryHandler(TaskCompletionSource<String> completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public boolean handleEntry(PersistedInstallationEntry installationEntry) {
        // Any entry in none of the three states is left alone and false is returned, so the task
        // stays pending.
        if (!installationEntry.isUnregistered() && !installationEntry.isRegistered()
                && !installationEntry.isErrored()) {
            return false;
        }
        // trySetResult leaves an already completed task unchanged instead of throwing, so later
        // settled entries are harmless.
        completionSource.trySetResult(installationEntry.getFirebaseInstallationId());

        return true;
    }

    @Override
    public boolean handleException(Exception exception) {
        // Exceptions are never taken up here, and the task source is not touched.
        return false;
    }
}
