// Stands for Hilt's FragmentComponentBuilder (shrunk l.a.a.c.a.c): builds a fragment's component.
package l.a.a.c.a;

import androidx.fragment.app.Fragment;

public interface c {
    c fragment(Fragment fragment);

    Object build();
}
