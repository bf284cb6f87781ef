/*
 * Click handler that shows a toast with one of the owner's string resources, then removes every
 * entry from the private "MyPreferences" shared-preferences file.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class ClearPreferencesListener implements View.OnClickListener {
    public final remfragtv owner;

    public ClearPreferencesListener(remfragtv activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.owner.getApplicationContext(), owner.getString(2131951707), Toast.LENGTH_SHORT).show();
        // clear() followed by apply() empties the whole file in one edit, and apply() saves it in
        // the background, so this click does not wait on storage.
        owner.activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
