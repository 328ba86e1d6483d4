// Plain stand-in for Hilt's ViewComponentManager (hilt-android, not served); only its FragmentContextWrapper is used.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ViewComponentManager {
    private ViewComponentManager() {}

    /** The fragment's context, inflating in itself. */
    public static final class FragmentContextWrapper extends ContextWrapper {
        private final LayoutInflater baseInflater;
        private LayoutInflater inflater;

        /**
         * Both constructors ignore the fragment, unlike Hilt, whose wrapper keeps it and clears
         * its inflaters when the fragment is destroyed.
         */
        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            baseInflater = null;
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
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
}
