package b.a.a.k.f;

import androidx.room.RoomSQLiteQuery;

/** The city query that TimeZoneSelectViewModel names SearchCitiesCallable. */
public final class SearchCitiesCallable extends CityQueryCallable {
    public SearchCitiesCallable(CityDaoImpl dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
