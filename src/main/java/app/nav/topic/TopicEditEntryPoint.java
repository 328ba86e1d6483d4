package app.nav.topic;

import com.altavio.remocle.activity.topic.edit.TopicEditFragment;

/**
 * Cast target of generatedComponent() in TopicEditFragmentBase. inject is called at most once per fragment.
 */
public interface TopicEditEntryPoint {
    void inject(TopicEditFragment fragment);
}
