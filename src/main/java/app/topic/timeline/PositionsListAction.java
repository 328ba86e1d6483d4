/*
 * Callback that appends a list of positions to the fragment's stopPositions list.
 */
package app.topic.timeline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionsListAction extends Lambda<Unit> implements Function1<List<? extends Float>, Unit> {

    public final TopicFragment.SelectedDateAnimator owner;

    @Override
    public Unit invoke(List<? extends Float> positions) {
        // Appends without clearing, so repeated calls accumulate entries.
        owner.topicFragment.stopPositions.addAll(positions);
        return Unit.INSTANCE;
    }

    public PositionsListAction(TopicFragment.SelectedDateAnimator owner) {
        // Declares an arity of 1 to Kotlin's Lambda base.
        super(1);
        this.owner = owner;
    }
}
