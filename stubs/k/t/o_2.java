// Stands for androidx.navigation.NavDirections (shrunk k.t.o_2): a() = getArguments(), b() = getActionId().
package k.t;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface o_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() { return a(); }

    @Override
    default int getActionId() { return b(); }
}
