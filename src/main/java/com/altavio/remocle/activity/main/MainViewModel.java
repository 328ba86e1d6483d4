/*
 * View model that keeps the Database and, from construction on, a TopicsLiveData. Its topics
 * stream comes from running SELECT * FROM topic through GetTopicsCallable and is registered
 * against the topic table. It also builds Schedule objects with a fixed colour, icon and repeat,
 * and converts hours and minutes to seconds.
 */
package com.altavio.remocle.activity.main;

import androidx.lifecycle.LiveData;

import app.ui.storage.GetTopicsCallable;
import app.ui.storage.TopicDaoImpl;
import app.base.BaseViewModel;

import com.altavio.remocle.commons.db.Database;
import com.altavio.remocle.commons.db.model.Topic;
import com.altavio.remocle.model.Schedule;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import k.v.f;
import k.v.g;
import androidx.room.RoomSQLiteQuery;
import k.v.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends BaseViewModel {
    public final Database database;
    public final TopicsLiveData topicsSource;

    public MainViewModel(Database db, io.reactivex.disposables.CompositeDisposable disposeBag) {
        super(disposeBag);
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(disposeBag, "disposeBag");
        database = db;
        // Must come after database is assigned, because the inner TopicsLiveData constructor reads
        // MainViewModel.this.database.
        topicsSource = new TopicsLiveData();
    }

    public final Schedule createSchedule(int startTime, int endTime) {
        // Color and icon are the same for every schedule created here; only the times vary.
        return new Schedule(true, startTime, endTime, "#0091EA", "\ud83d\udcb0", Schedule.REPEAT_ALL);
    }

    /**
     * For example, 1 hour 30 minutes gives 30*60 + 3600 = 5400; inputs are not range-checked.
     */
    public final int toSeconds(int hour, int minute) {
        return minute * 60 + hour * 3600;
    }

    public final class TopicsLiveData {
        public final LiveData<List<Topic>> topics;

        public TopicsLiveData() {
            // Any DAO that is not a TopicDaoImpl makes this cast throw ClassCastException.
            TopicDaoImpl dao = (TopicDaoImpl) MainViewModel.this.database.topicDao();
            Objects.requireNonNull(dao);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM topic", 0);
            g tracker = new g(dao.database);
            String[] tableNames = {"topic"};
            GetTopicsCallable callable = new GetTopicsCallable(dao, query);
            f container = tracker.i;
            String[] resolvedNames = tracker.d(tableNames);
            // Every observed table has to be known to the tracker
            for (String name : resolvedNames) {
                // Names are lower-cased with Locale.US so the lookup ignores case and does not
                // change with the device language.
                if (!tracker.a_4.containsKey(name.toLowerCase(Locale.US))) {
                    throw new IllegalArgumentException("There is no table with name " + name);
                }
            }
            Objects.requireNonNull(container);
            topics = new k_2<>(container.b, container, false, callable, resolvedNames);
        }
    }
}
