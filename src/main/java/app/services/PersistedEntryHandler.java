package app.services;

import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * Callback for persisted installation entries; false from either method means the input was not
 * handled.
 */
public interface PersistedEntryHandler {

    /**
     * Handles a persisted installation entry.
     *
     * @param installationEntry The entry to handle.
     *
     * @return True once the entry has been handled.
     */
    boolean handleEntry(PersistedInstallationEntry installationEntry);

    /**
     * Handles an exception.
     *
     * @param exception The exception to handle.
     *
     * @return True once the exception has been handled.
     */
    boolean handleException(Exception exception);
}
