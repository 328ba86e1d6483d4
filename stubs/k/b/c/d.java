// Stands for androidx.appcompat.app.AlertDialog (shrunk k.b.c.d); a is its Builder, applying what it is given through AlertDialog's public setters.
package k.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class d extends AlertDialog {
    public d(Context context) { super(context, 0); }

    public static class a {
        private final Context context;
        private final d dialog;
        /** The builder's AlertParams: m = cancelable, r = view, q = view layout id. */
        public final AlertController.b_2 a_4 = new AlertController.b_2();

        public a(Context context) {
            this.context = context;
            this.dialog = new d(context);
        }

        /** setTitle. */
        public a g(int titleId) { dialog.setTitle(titleId); return this; }

        /** setMessage. */
        public a c(int messageId) { dialog.setMessage(context.getText(messageId)); return this; }

        /** setPositiveButton. */
        public a f(int textId, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, context.getText(textId), listener);
            return this;
        }

        /** setNegativeButton. */
        public a d(int textId, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, context.getText(textId), listener);
            return this;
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
