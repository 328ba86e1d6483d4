/*
 * Single-method callback that receives a TopicEmptyFragment.
 */
package app.topic.timeline;

public interface TimelineCallback {
    void accept(TopicEmptyFragment frag);
}
