// Stands for the iterator of androidx.core.view.ViewGroupKt (shrunk k.i.j.q_2): walks a ViewGroup's children.
package k.i.j;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

public final class q_2 implements Iterator<View> {
    private final Iterator<View> children;

    public q_2(ViewGroup group) { this.children = ViewGroupKt.iterator(group); }

    @Override public boolean hasNext() { return children.hasNext(); }
    @Override public View next() { return children.next(); }
    @Override public void remove() { children.remove(); }
}
