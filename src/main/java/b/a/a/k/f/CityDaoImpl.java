/*
 * Turns the rows of city queries built elsewhere into City objects. The query callables call query
 * on each run, and all of them share the one RoomDatabase held here.
 */
package b.a.a.k.f;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.altavio.remocle.commons.presetdb.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written DAO in the style of room-compiler output.
 */
public final class CityDaoImpl implements CityDao {
    public final RoomDatabase __db;

    public CityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    /** Runs the query and reads every row into a City. */
    public List<City> query(RoomSQLiteQuery query) {
        // No cancellation signal; the cursor is read directly, not copied first.
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // Columns are found by name once, so any SELECT that returns these columns works in
            // any order; a missing one throws IllegalArgumentException.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "geoNamesId");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int alternateNames = CursorUtil.getColumnIndexOrThrow(cursor, "alternateNames");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int population = CursorUtil.getColumnIndexOrThrow(cursor, "population");
            int countryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int timeZoneName = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneName");
            int countryName = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
            // Sized to the row count, so the list never grows while rows are added.
            List<City> cities = new ArrayList<>(cursor.getCount());
            // A query with no rows gives an empty list, not null.
            while (cursor.moveToNext()) {
                cities.add(new City(cursor.getInt(id), cursor.getString(name), cursor.getString(alternateNames), cursor.getString(type),
                        cursor.getInt(population), cursor.getString(countryCode), cursor.getString(timeZoneName), cursor.getString(countryName)));
            }
            return cities;
        } finally {
            // Closed even when a read throws; the RoomSQLiteQuery itself is not released here.
            cursor.close();
        }
    }
}
