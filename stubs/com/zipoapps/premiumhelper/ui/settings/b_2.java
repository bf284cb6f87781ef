/*
 * Stand-in for the premium-helper library's settings builder: a_2 builds it, a() gives the
 * bundle that PHSettingsActivity shows.
 */
package com.zipoapps.premiumhelper.ui.settings;

import android.os.Bundle;

public class b_2 {
    private final Bundle bundle;

    b_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle a() {
        return new Bundle(bundle);
    }

    public static class a_2 {
        private final Bundle bundle = new Bundle();

        public b_2 a() {
            return new b_2(bundle);
        }
    }
}
