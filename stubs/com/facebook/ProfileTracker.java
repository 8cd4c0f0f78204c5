// Stand-in for the Facebook SDK's ProfileTracker: told of every change of the current Profile once created.
package com.facebook;

public abstract class ProfileTracker {

    public ProfileTracker() {
        Profile.addTracker(this);
    }

    public void stopTracking() {
        Profile.removeTracker(this);
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);
}
