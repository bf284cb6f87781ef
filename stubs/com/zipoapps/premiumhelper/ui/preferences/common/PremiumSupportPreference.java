/*
 * Stand-in for the premium-helper library's PremiumSupportPreference: opens the support contact;
 * Q is the support e-mail, R the VIP support e-mail.
 */
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;

import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference;

public class PremiumSupportPreference extends PremiumPreference {
    public String Q;
    public String R;

    public PremiumSupportPreference(Context context) {
        super(context);
    }
}
