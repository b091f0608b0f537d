/*
 * Each click builds a new DetailDescDialog from the current video's des, with HTML removed by the
 * details dialog's stripHtml, and calls OooOOOo on it.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.dialog.DetailDescDialog;
import com.github.tvbox.osc.ui.dialog.DetailsDialog;

/**
 * A click on the details popup's description opens the description popup with its text.
 */
public final class DescClickListener implements View.OnClickListener {
    private final DetailsDialog dialog;

    public DescClickListener(DetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new DetailDescDialog(dialog.getContext(), dialog.stripHtml(dialog.getVideo().des)).OooOOOo();
    }
}
