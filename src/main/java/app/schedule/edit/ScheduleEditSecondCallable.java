package app.schedule.edit;

import app.ui.storage.AugmentedSkuDetailDao;
import app.ui.storage.TopicDaoImpl;

import com.altavio.remocle.activity.topic.schedule.ScheduleEditViewModel$g;
import com.altavio.remocle.commons.db.model.Topic;

import java.util.concurrent.Callable;

public final class ScheduleEditSecondCallable<V> implements Callable {
    public final ScheduleEditViewModel$g parent;

    /**
     * Same insert as ScheduleEditFirstCallable, reached through ScheduleEditViewModel$g. The topic
     * is read when call runs, not at construction.
     */
    @Override
    public Object call() {
        AugmentedSkuDetailDao dao = this.parent.this$0.db.augmentedSkuDetailDao();
        Topic topic = this.parent.this$0.getTopic();
        return ((TopicDaoImpl) dao).insert(topic);
    }

    public ScheduleEditSecondCallable(ScheduleEditViewModel$g parent) {
        this.parent = parent;
    }
}
