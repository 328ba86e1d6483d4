package app.billing.db;

import com.altavio.remocle.billing.db.model.ProVersion;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The Pro entitlement; ProVersionDaoImpl implements it.
 */
public interface ProVersionDao {
    Flowable<List<ProVersion>> getProVersionFlow();

    void set(ProVersion proVersion);
}
