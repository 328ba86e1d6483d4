// Stands for Hilt's ViewComponentManager.FragmentContextWrapper (shrunk l.a.a.c.c.f): the fragment's context, inflating in itself.
package l.a.a.c.c;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class f extends ContextWrapper {
    private final LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public f(Context base, Fragment fragment) {
        super(base);
        baseInflater = null;
    }

    public f(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            LayoutInflater base = baseInflater != null ? baseInflater : LayoutInflater.from(getBaseContext());
            inflater = base.cloneInContext(this);
        }
        return inflater;
    }
}
