/*
 * Stand-in for the premium-helper library's PremiumPreference: a preference that offers premium
 * when clicked (A() says whether it does); l is its key.
 */
package com.zipoapps.premiumhelper.ui.preferences;

import android.content.Context;

import androidx.preference.Preference;

import com.zipoapps.premiumhelper.d_2;

public class PremiumPreference extends Preference {
    public String l;

    public PremiumPreference(Context context) {
        super(context);
    }

    public boolean A() {
        return !d_2.a_2.a().hasActivePurchase();
    }
}
