// Stands for Room's RoomTrackingLiveData (shrunk k.v.k_2): the query's result, recomputed when its tables change, from Room's own tracker.
package k.v;

import androidx.lifecycle.MediatorLiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class k_2<T> extends MediatorLiveData<T> {
    public k_2(RoomDatabase database, f container, boolean inTransaction, Callable<T> compute, String[] tables) {
        addSource(database.getInvalidationTracker().createLiveData(tables, inTransaction, compute), this::setValue);
    }
}
