/*
 * Wraps one DlnaDialog; Display is an inner class, so show always acts on its own tip's dialog.
 */
package androidx.base;

import android.content.Context;

import com.github.tvbox.osc.ui.dialog.DlnaDialog;

/**
 * The tip shown when a loopback url is cast with the network address: a DlnaDialog, shown by
 * display.show().
 */
public final class CastTip {
    public final DlnaDialog dialog;
    public final Display display = new Display();

    /**
     * mask bit 2 set: no dialog is given, so one is made for context.
     */
    public CastTip(Context context, DlnaDialog dialog, int mask) {
        // With bit 2 clear, the given dialog is used as is and context is ignored; with it set,
        // the dialog argument is ignored.
        this.dialog = (mask & 2) != 0 ? new DlnaDialog(context) : dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Shows the tip over its screen.
     */
    public final class Display {
        public void show() {
            dialog.OooOOOo();
        }
    }
}
