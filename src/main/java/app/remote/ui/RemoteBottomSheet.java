/*
 * Bottom-sheet dialog fragment that inflates the bottom_sheet_no_ir layout and offers one button
 * that opens the remfragtv activity. show() is overridden so that a second sheet is never stacked
 * under the same tag.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import valvadex.ai_zainshakeel782.Opencv1.R;
import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RemoteBottomSheet extends BottomSheetDialogFragment {

    // A held key calls this on every repeat; while a sheet stands under the tag, no other is added.
    @Override
    public void show(FragmentManager manager, String tag) {
        // If a fragment with this tag is already registered, super.show is skipped and the sheet
        // that is already there stays as it is.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_no_ir, container, false);

        Button button = view.findViewById(R.id.button_wifi_remote);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // getActivity() supplies the Intent's context, so this relies on the sheet still
                // being attached to an activity when the button is tapped.
                startActivity(new Intent(getActivity(), remfragtv.class));
            }
        });

        return view;
    }
}
