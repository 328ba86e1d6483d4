// Stands for appcompat's WindowDecorActionBar (shrunk k.b.c.q_2) around the real action bar: q = hidden by the app, g() = updateVisibility.
package k.b.c;

import androidx.appcompat.app.ActionBar;

public final class q_2 {
    private final ActionBar actionBar;
    public boolean q;

    public q_2(ActionBar actionBar) {
        this.actionBar = actionBar;
        q = !actionBar.isShowing();
    }

    public void g(boolean fromSystem) {
        if (q) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }
}
