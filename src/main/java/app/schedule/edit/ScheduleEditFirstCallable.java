/*
 * Callable that inserts the view model's current topic through its topic DAO and returns the
 * insert result.
 */
package app.schedule.edit;

import app.ui.storage.TopicDao;
import app.ui.storage.TopicDaoImpl;

import com.altavio.remocle.activity.topic.schedule.ScheduleEditViewModel;
import com.altavio.remocle.commons.db.model.Topic;

import java.util.concurrent.Callable;

public final class ScheduleEditFirstCallable<V> implements Callable {
    public final ScheduleEditViewModel parent;

    @Override
    public Object call() {
        TopicDao dao = this.parent.db.topicDao();
        // The topic is read when call runs, so later changes to the view model's topic are what
        // get saved.
        Topic topic = this.parent.getTopic();
        return ((TopicDaoImpl) dao).insert(topic);
    }

    public ScheduleEditFirstCallable(ScheduleEditViewModel parent) {
        this.parent = parent;
    }
}
