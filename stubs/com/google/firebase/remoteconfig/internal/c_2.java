/*
 * Stand-in for Firebase Remote Config's ConfigFetchHandler, whose metadata field is private: h is
 * the fetch metadata, with a its preferences and b the lock for writing them.
 */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class c_2 {
    public Metadata h;

    public static class Metadata {
        public SharedPreferences a;
        public final Object b = new Object();
    }
}
