/*
 * Stand-in for the premium-helper library's settings fragment.
 */
package com.zipoapps.premiumhelper.ui.settings;

import androidx.fragment.app.Fragment;

public class a_2 extends Fragment {
}
