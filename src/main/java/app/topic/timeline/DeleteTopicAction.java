/*
 * Deletes the view model's current topic from the database inside an explicit transaction, run as
 * an Rx action.
 */
package app.topic.timeline;

import com.altavio.remocle.activity.topic.TopicViewModel;
import com.altavio.remocle.commons.db.model.Topic;

import app.ui.storage.TopicDao;
import app.ui.storage.TopicDaoImpl;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteTopicAction implements Action {

    public final TopicViewModel viewModel;

    @Override
    public final void run() {
        TopicDao topicDao = viewModel.database.topicDao();
        Topic topic = viewModel.state.topic.getValue();
        // Throws if no topic has been loaded yet.
        Intrinsics.checkNotNull(topic);
        // Relies on the DAO being TopicDaoImpl to reach its database and deletion adapter.
        TopicDaoImpl topicDaoImpl = (TopicDaoImpl) topicDao;
        topicDaoImpl.database.assertNotSuspendingTransaction();
        topicDaoImpl.database.beginTransaction();

        try {
            topicDaoImpl.deletionAdapter.handle(topic);
            // If handle throws, this line is skipped and endTransaction rolls the deletion back;
            // the exception then propagates to the caller.
            topicDaoImpl.database.setTransactionSuccessful();
        } finally {
            topicDaoImpl.database.endTransaction();
        }

    }

    public DeleteTopicAction(TopicViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
