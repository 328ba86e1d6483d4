package app.main;

import com.altavio.remocle.activity.main.MainFragment;

import java.util.List;

import k.q.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateConsumer<T> implements r_2 {
    public final MainFragment.TopicPagerAdapter listener;

    /**
     * Passes each emitted list to the pager adapter unchanged, as its new topics.
     */
    @Override
    public void a(Object value) {
        List list = (List) value;
        MainFragment.TopicPagerAdapter topicPagerAdapter = this.listener;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        topicPagerAdapter.setTopics(list);
    }

    public ListUpdateConsumer(MainFragment.TopicPagerAdapter topicPagerAdapter) {
        this.listener = topicPagerAdapter;
    }
}
