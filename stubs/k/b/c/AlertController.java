// Stands for androidx.appcompat.app.AlertController's AlertParams under its shrunk name b_2 (m = cancelable, r = view, q = view layout id), read by the builder k.b.c.d.a.
package k.b.c;

import android.view.View;

public final class AlertController {
    private AlertController() {}

    public static final class b_2 {
        public boolean m = true;
        public View r;
        public int q;
    }
}
