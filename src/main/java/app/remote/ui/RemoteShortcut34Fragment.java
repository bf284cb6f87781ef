/*
 * Inflates a layout with a single button and makes that button open the remfrag34 activity. The
 * fragment keeps no state of its own; each click builds a fresh explicit Intent from the hosting
 * activity.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import valvadex.ai_zainshakeel782.Opencv1.R;
import valvadex.ai_zainshakeel782.Opencv1.remfrag34;

public class RemoteShortcut34Fragment extends Fragment
{

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change.
     */
    public RemoteShortcut34Fragment()
    {
    }

    @Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        // attachToRoot is false because the fragment manager adds the view itself.
        View root = inflater.inflate(R.layout.fragment_shortcut_remoteshortcut34, container, false);
        // The button id must exist in this layout, or the lookup returns null.
        root.findViewById(R.id.button_RemoteShortcut34).setOnClickListener(new View.OnClickListener() {

            @Override
			public final void onClick(View view)
            {
				startActivity(new Intent(getActivity(), remfrag34.class));
            }
        });
        return root;
    }
}
