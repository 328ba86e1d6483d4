// Stands for androidx.lifecycle.ViewModelProvider under its shrunk name; b_2 is its Factory.
package k.q;

import androidx.lifecycle.ViewModelProvider;

public final class z {
    private z() {}

    /** ViewModelProvider.Factory. */
    public interface b_2 extends ViewModelProvider.Factory {}
}
