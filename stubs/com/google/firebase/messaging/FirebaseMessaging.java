/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging is not a
 * dependency): f is its auto-init setting (a() = enabled), f() starts the token sync.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public AutoInit f;

    public void f() {
    }

    public static class AutoInit {
        public boolean enabled;

        public boolean a() {
            return enabled;
        }
    }
}
