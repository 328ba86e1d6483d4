package b.a.a.k.f;

import androidx.room.RoomSQLiteQuery;

import com.altavio.remocle.commons.presetdb.model.City;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs its city query each time the Flowable asks; the query is released with the callable.
 */
public class CityQueryCallable implements Callable<List<City>> {
    public final CityDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CityQueryCallable(CityDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<City> call() {
        return dao.query(query);
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
