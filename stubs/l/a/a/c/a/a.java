// Stands for Hilt's ActivityComponentBuilder (shrunk l.a.a.c.a.a): builds the activity component.
package l.a.a.c.a;

import android.app.Activity;

public interface a {
    a activity(Activity activity);

    Object build();
}
