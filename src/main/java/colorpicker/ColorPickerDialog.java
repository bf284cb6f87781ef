/*
 * Builds a six-column grid of square swatches, one per entry of COLORS, and shows it in an
 * AlertDialog. A tapped swatch dismisses the dialog, then passes its colour to the listener.
 */
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

/**
 * A dialog of colour swatches. The current colour is marked with a frame; tapping a swatch
 * closes the dialog and hands its colour to the listener.
 */
public class ColorPickerDialog {
    public interface ColorPickListener {
        void onColorSelected(int color);
    }

    /**
     * Eighteen opaque ARGB colours, three rows of six. If currentColor is not in this list, no
     * swatch is marked.
     */
    public static final int[] COLORS = {
            Color.WHITE, 0xFFECEFF1, 0xFFB0BEC5, 0xFF607D8B, 0xFF212121, Color.BLACK,
            0xFFFFCDD2, 0xFFF44336, 0xFFFFE0B2, 0xFFFF9800, 0xFFFFF9C4, 0xFFFFEB3B,
            0xFFC8E6C9, 0xFF4CAF50, 0xFFBBDEFB, 0xFF2196F3, 0xFFE1BEE7, 0xFF9C27B0};

    public final Context context;
    public final int currentColor;
    public final ColorPickListener listener;
    public AlertDialog dialog;

    public ColorPickerDialog(Context context, int currentColor, ColorPickListener listener) {
        this.context = context;
        this.currentColor = currentColor;
        this.listener = listener;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels. At density 2.0 the swatch is 80 px, the margin 8 px and the grid
        // padding four margins, 32 px.
        int size = (int) (40 * density);
        int margin = (int) (4 * density);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(6);
        grid.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);
        for (int color : COLORS) {
            View swatch = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            // The match is exact int equality, so alpha counts too. A light colour, with an RGB
            // sum above 384, gets a black frame; white sums to 765.
            boolean current = color == currentColor;
            // The current colour gets a thick frame in a contrasting colour, the others a thin grey one.
            shape.setStroke(current ? margin : 1, current ? (Color.red(color) + Color.green(color) + Color.blue(color) > 384 ? Color.BLACK : Color.WHITE) : Color.GRAY);
            swatch.setBackground(shape);
            swatch.setSelected(current);
            // Masks off alpha, so Color.WHITE reads "#FFFFFF".
            swatch.setContentDescription(String.format("#%06X", 0xFFFFFF & color));
            // The dialog field is set only after the loop, but the click reads it later, by which
            // time it is set.
            swatch.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onColorSelected(color);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }
        // Cancel has no listener, so it closes the dialog without calling onColorSelected.
        dialog = new AlertDialog.Builder(context)
                .setTitle("Background colour")
                .setView(grid)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
