// Plain stand-in for Hilt's FragmentComponentBuilder (hilt-android, not served): builds a fragment's component.
package dagger.hilt.android.internal.builders;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    Object build();
}
