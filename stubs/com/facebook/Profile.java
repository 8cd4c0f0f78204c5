// Stand-in for the Facebook SDK's Profile: the signed-in user's profile; changes are told to the ProfileTrackers.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells trackers directly on the caller's thread and keeps the profile only in memory, unlike the
 * SDK.
 */
public final class Profile {

    private static final List<ProfileTracker> TRACKERS = new ArrayList<>();
    private static Profile currentProfile;

    final String id;
    final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old;
        List<ProfileTracker> trackers;
        synchronized (Profile.class) {
            old = currentProfile;
            currentProfile = profile;
            trackers = new ArrayList<>(TRACKERS);
        }
        if (old != profile) {
            for (ProfileTracker tracker : trackers) {
                tracker.onCurrentProfileChanged(old, profile);
            }
        }
    }

    static synchronized void addTracker(ProfileTracker tracker) {
        TRACKERS.add(tracker);
    }

    static synchronized void removeTracker(ProfileTracker tracker) {
        TRACKERS.remove(tracker);
    }
}
