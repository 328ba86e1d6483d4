/*
 * RxJava action that inserts one topic into the view model's database when it runs.
 */
package app.main;

import app.ui.storage.TopicDao;
import app.ui.storage.TopicDaoImpl;

import com.altavio.remocle.activity.main.MainViewModel;
import com.altavio.remocle.commons.db.model.Topic;

public final class TopicSaveAction implements io.reactivex.functions.Action {
    public final Topic topic;
    public final MainViewModel viewModel;

    @Override
    public final void run() {
        // The DAO is fetched at run time, and the cast on the next line fails unless it is a
        // TopicDaoImpl.
        TopicDao augmentedSkuDetailDao = this.viewModel.database.topicDao();
        Topic topic = this.topic;
        ((TopicDaoImpl) augmentedSkuDetailDao).insert(topic);
    }

    public TopicSaveAction(MainViewModel mainViewModel, Topic topic) {
        this.viewModel = mainViewModel;
        this.topic = topic;
    }
}
