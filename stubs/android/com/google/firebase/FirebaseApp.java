/*
 * Stand-in for com.google.firebase.FirebaseApp (Firebase core). The real library connects the app to
 * its maker's servers, which no run of this project may reach; this one only hands out the default
 * app once the application has initialised it.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
