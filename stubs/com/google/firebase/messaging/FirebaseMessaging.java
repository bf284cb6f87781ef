/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging is not a
 * dependency): f is its auto-init setting (a() = enabled), f() starts the token sync.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit f;

    public FirebaseMessaging(AutoInit f) {
        this.f = f;
    }

    public void f() {
    }

    public static class AutoInit {
        private final boolean enabled;

        public AutoInit(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean a() {
            return enabled;
        }
    }
}
