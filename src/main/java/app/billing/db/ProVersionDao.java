package app.billing.db;

import com.altavio.remocle.billing.db.model.ProVersion;

import java.util.List;

/**
 * The Pro entitlement; ProVersionDaoImpl implements it.
 */
public interface ProVersionDao {
    m.a.d<List<ProVersion>> getProVersionFlow();

    void set(ProVersion proVersion);
}
