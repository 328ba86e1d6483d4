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
        Cursor c = DBUtil.query(__db, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(c, "geoNamesId");
            int name = CursorUtil.getColumnIndexOrThrow(c, "name");
            int alternateNames = CursorUtil.getColumnIndexOrThrow(c, "alternateNames");
            int type = CursorUtil.getColumnIndexOrThrow(c, "type");
            int population = CursorUtil.getColumnIndexOrThrow(c, "population");
            int countryCode = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
            int timeZoneName = CursorUtil.getColumnIndexOrThrow(c, "timeZoneName");
            int countryName = CursorUtil.getColumnIndexOrThrow(c, "countryName");
            List<City> cities = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                cities.add(new City(c.getInt(id), c.getString(name), c.getString(alternateNames), c.getString(type),
                        c.getInt(population), c.getString(countryCode), c.getString(timeZoneName), c.getString(countryName)));
            }
            return cities;
        } finally {
            c.close();
        }
    }
}
