package b.a.a.k.f;

import androidx.room.RoomSQLiteQuery;

/** The city query that TimeZoneSelectViewModel names FindPopularCitiesCallable. */
public final class FindPopularCitiesCallable extends CityQueryCallable {
    public FindPopularCitiesCallable(CityDaoImpl dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
