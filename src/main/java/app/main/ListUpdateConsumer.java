/*
 * Bridges a LiveData observer to the topic pager adapter, so each list the observer receives
 * replaces the adapter's topics.
 */
package app.main;

import com.altavio.remocle.activity.main.MainFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateConsumer<T> implements Observer {
    public final MainFragment.TopicPagerAdapter listener;

    @Override
    public void onChanged(Object value) {
        // Any non-List value fails this cast. A null list throws at the check below, before
        // setTopics is called.
        List list = (List) value;
        MainFragment.TopicPagerAdapter topicPagerAdapter = this.listener;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        topicPagerAdapter.setTopics(list);
    }

    public ListUpdateConsumer(MainFragment.TopicPagerAdapter topicPagerAdapter) {
        this.listener = topicPagerAdapter;
    }
}
