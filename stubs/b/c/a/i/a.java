// Stands for Kotpref enum-support's EnumValuePref (shrunk b.c.a.i.a): an enum stored by its name.
package b.c.a.i;

import com.chibatching.kotpref.enumpref.EnumValuePref;

import kotlin.reflect.KClass;

public class a<T extends Enum<?>> extends b.c.a.k.a<T> {
    public a(KClass<T> enumClass, T defaultValue, String key, boolean commitByDefault) {
        super(new EnumValuePref<>(enumClass, defaultValue, key, commitByDefault));
    }
}
