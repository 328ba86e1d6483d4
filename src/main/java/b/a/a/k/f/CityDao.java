package b.a.a.k.f;

/**
 * Room DAO of the preset table city. Its queries are built by TimeZoneSelectViewModel and run
 * through CityDaoImpl's query callables.
 */
public interface CityDao {
}
