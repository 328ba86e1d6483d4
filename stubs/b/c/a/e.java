// Stands for Kotpref's KotprefModel (shrunk b.c.a.e): the model reads the running application's preference file on each access.
package b.c.a;

import android.content.SharedPreferences;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.StaticContextProvider;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.BooleanPref;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public abstract class e extends KotprefModel {
    /** The default-arguments constructor: Kotpref's static context and a provider that follows the current application. */
    protected e(Object contextProvider, Object preferencesProvider, int mask) {
        super(StaticContextProvider.INSTANCE, (context, name, mode) -> (SharedPreferences) Proxy.newProxyInstance(
                SharedPreferences.class.getClassLoader(), new Class<?>[] {SharedPreferences.class}, (proxy, method, args) -> {
                    SharedPreferences current = StaticContextProvider.INSTANCE.getApplicationContext().getSharedPreferences(name, mode);
                    try {
                        return method.invoke(current, args);
                    } catch (InvocationTargetException error) {
                        throw error.getCause();
                    }
                }));
    }

    /** booleanPref with default arguments (mask bits: 1 default, 2 key, 4 commitByDefault). */
    public static AbstractPref<Boolean> a(KotprefModel model, boolean defaultValue, String key, boolean commit, int mask, Object unused) {
        return new BooleanPref((mask & 1) == 0 && defaultValue, (mask & 2) == 0 ? key : null,
                (mask & 4) == 0 ? commit : model.getCommitAllPropertiesByDefault());
    }
}
