/*
 * Callable that defers one of two remote-config actions. The constructor picks the mode, and call
 * casts target and argument back to the types that constructor stored.
 */
package remoteconfig.task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    /**
     * 0 when built from FirebaseRemoteConfig and its settings, 1 when built from a
     * ConfigCacheClient and a ConfigContainer.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public RemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, FirebaseRemoteConfigSettings firebaseRemoteConfigSettings) {
        this.mode = 0;
        this.target = firebaseRemoteConfig;
        this.argument = firebaseRemoteConfigSettings;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                return FirebaseRemoteConfig._lambda$setConfigSettingsAsync$5((FirebaseRemoteConfig)this.target, (FirebaseRemoteConfigSettings)this.argument);
        }
        // Mode 1 lands here and returns whatever the ConfigCacheClient put lambda returns for the
        // stored container.
        return ConfigCacheClient._lambda$put$0((ConfigCacheClient)this.target, (ConfigContainer)this.argument);
    }

    public RemoteConfigCallable(ConfigCacheClient configCacheClient, ConfigContainer configContainer) {
        this.mode = 1;
        this.target = configCacheClient;
        this.argument = configContainer;
    }
}
