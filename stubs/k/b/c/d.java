// Stands for androidx.appcompat.app.AlertDialog (shrunk k.b.c.d) where the caller writes the Builder's private AlertParams (LoadingDialogFragment); a is that Builder, applying the params through AlertDialog's public setters.
package k.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class d extends AlertDialog {
    public d(Context context) { super(context, 0); }

    public static class a {
        private final d dialog;
        /** The builder's AlertParams: m = cancelable, r = view, q = view layout id. */
        public final AlertController.b_2 a_4 = new AlertController.b_2();

        public a(Context context) {
            this.dialog = new d(context);
        }

        /** create. */
        public d a() {
            dialog.setCancelable(a_4.m);
            if (a_4.r != null) {
                dialog.setView(a_4.r);
            } else if (a_4.q != 0) {
                dialog.setView(android.view.LayoutInflater.from(dialog.getContext()).inflate(a_4.q, null));
            }
            return dialog;
        }
    }
}
