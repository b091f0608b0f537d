package androidx.base;

import android.content.Context;

import com.github.tvbox.osc.ui.dialog.DlnaDialog;

/**
 * The tip shown when a loopback url is cast with the network address: a DlnaDialog, shown by
 * OooO0Oo.OooO00o().
 */
public final class js {
    public final DlnaDialog dialog;
    public final Show OooO0Oo = new Show();

    /**
     * mask bit 2 set: no dialog is given, so one is made for context.
     */
    public js(Context context, DlnaDialog dialog, int mask) {
        this.dialog = (mask & 2) != 0 ? new DlnaDialog(context) : dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Shows the tip over its screen.
     */
    public final class Show {
        public void OooO00o() {
            dialog.OooOOOo();
        }
    }
}
