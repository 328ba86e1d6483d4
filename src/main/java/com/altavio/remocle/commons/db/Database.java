package com.altavio.remocle.commons.db;

import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.billing.db.CachedPurchaseDao;
import app.billing.db.ProVersionDao;
import app.billing.db.SkuDetailDao;
import app.billing.key.PurchaseKeyFormatter;
import app.ui.storage.TimelineConverter;
import app.ui.storage.TopicDao;

import com.altavio.remocle.billing.db.model.AugmentedSkuDetail;
import com.altavio.remocle.billing.db.model.CachedPurchase;
import com.altavio.remocle.billing.db.model.ProVersion;
import com.altavio.remocle.commons.db.model.Topic;

/**
 * The app's Room database "app": the topics and the billing tables. Database_Impl is written by
 * hand and hands out the project's own DAO implementations.
 */
@androidx.room.Database(entities = {Topic.class, AugmentedSkuDetail.class, ProVersion.class, CachedPurchase.class}, version = 2)
@TypeConverters({TimelineConverter.class, PurchaseKeyFormatter.class})
public abstract class Database extends RoomDatabase {
    public abstract TopicDao topicDao();

    public abstract SkuDetailDao augmentedSkuDetailDao();

    public abstract ProVersionDao proVersionDao();

    public abstract CachedPurchaseDao purchaseDao();
}
