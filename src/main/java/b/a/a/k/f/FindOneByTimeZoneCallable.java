package b.a.a.k.f;

import androidx.room.RoomSQLiteQuery;

/** The city query that TimeZoneSelectViewModel names FindOneByTimeZoneCallable. */
public final class FindOneByTimeZoneCallable extends CityQueryCallable {
    public FindOneByTimeZoneCallable(CityDaoImpl dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
