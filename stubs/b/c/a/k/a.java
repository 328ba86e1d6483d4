// Stands for Kotpref's AbstractPref (shrunk b.c.a.k.a): hands on to the real preference delegate; f = provideDelegate.
package b.c.a.k;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.reflect.KProperty;

public class a<T> implements o.q.a<T> {
    private final AbstractPref<T> pref;

    public a(AbstractPref<T> pref) {
        this.pref = pref;
    }

    public a<T> f(KotprefModel model, KProperty<?> property) {
        pref.provideDelegate(model, property);
        return this;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        return pref.getValue((KotprefModel) thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        pref.setValue((KotprefModel) thisRef, property, value);
    }
}
