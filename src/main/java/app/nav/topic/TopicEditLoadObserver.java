package app.nav.topic;

import com.altavio.remocle.activity.topic.edit.TopicEditFragment;

import kotlin.Unit;

/**
 * Ignores the emitted Unit. Each emission calls g() on the fragment's nav controller.
 */
public final class TopicEditLoadObserver<T> implements m.a.s.c {
    @Override
    public void g(Object object) {
        Unit it = (Unit) object;
        fragment.getNavController().popBackStack();
    }

    public final TopicEditFragment fragment;


    public TopicEditLoadObserver(TopicEditFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
