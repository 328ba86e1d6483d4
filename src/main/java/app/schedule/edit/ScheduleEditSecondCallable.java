package app.schedule.edit;

import app.ui.storage.TopicDao;
import app.ui.storage.TopicDaoImpl;

import com.altavio.remocle.activity.topic.schedule.ScheduleEditViewModel;
import com.altavio.remocle.commons.db.model.Topic;

import java.util.concurrent.Callable;

public final class ScheduleEditSecondCallable<V> implements Callable {
    public final ScheduleEditViewModel parent;

    /**
     * Same insert as ScheduleEditFirstCallable; nothing in the app constructs either. The topic
     * is read when call runs, not at construction.
     */
    @Override
    public Object call() {
        TopicDao dao = this.parent.db.topicDao();
        Topic topic = this.parent.getTopic();
        return ((TopicDaoImpl) dao).insert(topic);
    }

    public ScheduleEditSecondCallable(ScheduleEditViewModel parent) {
        this.parent = parent;
    }
}
