// Stands for Kotpref's StringPref (shrunk b.c.a.k.d).
package b.c.a.k;

import com.chibatching.kotpref.pref.StringPref;

public class d extends a<String> {
    public d(String defaultValue, String key, boolean commitByDefault) {
        super(new StringPref(defaultValue, key, commitByDefault));
    }
}
