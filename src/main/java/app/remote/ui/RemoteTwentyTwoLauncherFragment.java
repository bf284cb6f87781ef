/*
 * Fragment that inflates remote_launcher22 and wires its image button so that each tap opens the
 * remfrag22 activity.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import valvadex.ai_zainshakeel782.Opencv1.R;
import valvadex.ai_zainshakeel782.Opencv1.remfrag22;

public class RemoteTwentyTwoLauncherFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote_launcher22, container, false);

        // The id must exist in remote_launcher22; if findViewById returns null, setting the
        // listener below throws a NullPointerException.
        ImageButton imageButton = view.findViewById(R.id.button_remote_launcher22);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The anonymous listener holds this fragment and builds the Intent from
                // getActivity(), which needs the fragment to be attached.
                startActivity(new Intent(getActivity(), remfrag22.class));
            }
        });
        return view;
    }
}
