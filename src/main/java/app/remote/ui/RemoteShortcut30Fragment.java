/*
 * Inflates a layout with a single button and makes that button open the remfrag30 activity. The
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
import valvadex.ai_zainshakeel782.Opencv1.remfrag30;

public class RemoteShortcut30Fragment extends Fragment
{

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public RemoteShortcut30Fragment()
    {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        View root = inflater.inflate(R.layout.fragment_shortcut_remoteshortcut30, container, false);
        root.findViewById(R.id.button_RemoteShortcut30).setOnClickListener(new View.OnClickListener() {

            @Override
			public final void onClick(View view)
            {
				startActivity(new Intent(getActivity(), remfrag30.class));
            }
        });
        return root;
    }
}
