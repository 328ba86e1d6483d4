/*
 * Handles each emitted topic: stores it on the fragment, shows its title, then rebuilds the
 * timelines, updates the selected date and resets the cursor.
 */
package app.topic.timeline;

import android.widget.TextView;

import com.altavio.remocle.R;
import com.altavio.remocle.commons.db.model.Topic;

import io.reactivex.functions.Consumer;

public final class TopicTitleObserver<T> implements Consumer<Topic> {

    public final TopicFragment activity;

    @Override
    public void accept(Topic it) {
        (this.activity).topic = it;
        // The topic was stored just above, before anything else, because CurrentDateObserver and
        // TopicLoadedObserver read activity.topic.
        TextView titleTextView = (TextView) activity.findCachedView(R.id.titleTextView);
        titleTextView.setText(it.getTitle());
        activity.rebuildTimelines();
        activity.updateSelectedDate();
        activity.resetCursor();
    }

    public TopicTitleObserver(TopicFragment activity) {
        this.activity = activity;
    }
}
