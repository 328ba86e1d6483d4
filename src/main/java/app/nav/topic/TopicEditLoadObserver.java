package app.nav.topic;

import com.altavio.remocle.activity.topic.edit.TopicEditFragment;

import kotlin.Unit;

/**
 * Ignores the emitted Unit. Each emission calls popBackStack() on the fragment's nav controller.
 */
public final class TopicEditLoadObserver<T> implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object object) {
        Unit it = (Unit) object;
        fragment.getNavController().popBackStack();
    }

    public final TopicEditFragment fragment;


    public TopicEditLoadObserver(TopicEditFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
