package app.schedule.edit;

import app.ui.storage.AugmentedSkuDetailDao;
import app.ui.storage.TopicDaoImpl;

import com.altavio.remocle.activity.topic.schedule.ScheduleEditViewModel$f;
import com.altavio.remocle.commons.db.model.Topic;

import java.util.concurrent.Callable;

public final class ScheduleEditFirstCallable<V> implements Callable {
    public final ScheduleEditViewModel$f parent;

    /**
     * Inserts the view model's current topic through the DAO and returns the insert result. The
     * topic is read when call runs, not at construction.
     */
    @Override
    public Object call() {
        AugmentedSkuDetailDao dao = this.parent.this$0.db.augmentedSkuDetailDao();
        Topic topic = this.parent.this$0.getTopic();
        return ((TopicDaoImpl) dao).insert(topic);
    }

    public ScheduleEditFirstCallable(ScheduleEditViewModel$f parent) {
        this.parent = parent;
    }
}
