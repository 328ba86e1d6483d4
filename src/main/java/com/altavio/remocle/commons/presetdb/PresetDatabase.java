package com.altavio.remocle.commons.presetdb;

import b.a.a.k.f.CityDao;

/**
 * The read-only city database "preset", created from the asset preset.sqlite (table city, version 1).
 */
public abstract class PresetDatabase extends androidx.room.RoomDatabase {
    public abstract CityDao cityDao();
}
