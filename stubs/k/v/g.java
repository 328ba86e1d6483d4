// Stands for Room's InvalidationTracker (shrunk k.v.g) of a database: i = its live-data container, a_4 = its table ids, d = resolveViews.
package k.v;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public final class g {
    private final InvalidationTracker tracker;
    public final f i;
    public final Map<String, Integer> a_4;

    @SuppressWarnings("unchecked")
    public g(RoomDatabase database) {
        tracker = database.getInvalidationTracker();
        i = new f(database);
        try {
            Field lookup = InvalidationTracker.class.getDeclaredField("mTableIdLookup");
            lookup.setAccessible(true);
            a_4 = (Map<String, Integer>) lookup.get(tracker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tables behind the given names, views resolved. */
    public String[] d(String[] names) {
        try {
            Method resolve = InvalidationTracker.class.getDeclaredMethod("resolveViews", String[].class);
            resolve.setAccessible(true);
            return (String[]) resolve.invoke(tracker, (Object) names);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
