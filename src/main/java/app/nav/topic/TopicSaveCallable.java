/*
 * Saves one topic through the view model's database, returning whatever the DAO's insert returns.
 * The write happens only inside call, so whoever runs the callable decides its thread.
 */
package app.nav.topic;

import app.ui.storage.TopicDao;
import app.ui.storage.TopicDaoImpl;

import com.altavio.remocle.activity.topic.edit.TopicEditViewModel;
import com.altavio.remocle.commons.db.model.Topic;

import java.util.concurrent.Callable;

public final class TopicSaveCallable<V> implements Callable {
    @Override
    public final Object call() {
        TopicDao dao = this.owner.db.topicDao();
        Topic topic = this.topic;
        // The cast requires the DAO to be a TopicDaoImpl; any other implementation throws
        // ClassCastException.
        return ((TopicDaoImpl) dao).insert(topic);
    }

    public final TopicEditViewModel owner;
    public final Topic topic;

    public TopicSaveCallable(TopicEditViewModel owner, Topic topic) {
        super();
        this.owner = owner;
        this.topic = topic;
    }
}
