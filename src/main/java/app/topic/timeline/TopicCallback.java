/*
 * Single-method callback that receives a TopicFragment.
 */
package app.topic.timeline;

public interface TopicCallback {
    void accept(TopicFragment fragment);
}
