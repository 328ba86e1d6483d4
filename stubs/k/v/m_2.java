// Stands for androidx.room.RxRoom (shrunk k.v.m_2): a = createFlowable, as a Flowable.
package k.v;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

public final class m_2 {
    private m_2() {}

    public static <T> io.reactivex.Flowable<T> a(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return RxRoom.createFlowable(database, inTransaction, tableNames, callable);
    }
}
