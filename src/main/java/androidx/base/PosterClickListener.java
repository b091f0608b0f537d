/*
 * Each click builds a new Dialog and ImageView on the details dialog's context and puts the
 * poster's drawable into it.
 */
package androidx.base;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.github.tvbox.osc.ui.dialog.DetailsDialog;

/**
 * A click on the poster shows it larger, in a plain dialog that a click closes.
 */
public final class PosterClickListener implements View.OnClickListener {
    private final DetailsDialog dialog;
    private final ImageView poster;

    public PosterClickListener(DetailsDialog dialog, ImageView poster) {
        this.dialog = dialog;
        this.poster = poster;
    }

    @Override
    public void onClick(View v) {
        Dialog large = new Dialog(dialog.getContext());
        ImageView image = new ImageView(dialog.getContext());
        // The bounds follow the drawable's aspect ratio, so the enlarged poster is not stretched.
        image.setAdjustViewBounds(true);
        // The drawable is taken at click time, so the enlarged view shows whatever the poster
        // holds at that moment.
        image.setImageDrawable(poster.getDrawable());
        image.setOnClickListener(view -> large.dismiss());
        large.setContentView(image);
        large.show();
    }
}
