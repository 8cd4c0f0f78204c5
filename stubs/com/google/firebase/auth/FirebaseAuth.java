// Stand-in for Firebase Authentication's FirebaseAuth: nothing in the app signs in through it, so there is never a user to sign out.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
        // no Firebase user is ever signed in here
    }
}
