// Stands for androidx.lifecycle.ViewModel under its shrunk name (k.q.x): the view models' base type that the factories return.
package k.q;

import androidx.lifecycle.ViewModel;

public abstract class x extends ViewModel {}
