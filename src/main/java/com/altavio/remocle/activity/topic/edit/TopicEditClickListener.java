/*
 * Routes a click to a TopicEditFragment action chosen by kind, casting owner to that fragment on
 * each click. Kind 0 runs the done flow. Kinds 1 and 2 both open the time zone picker, so the
 * header add button and the empty-state add button share one path.
 */
package com.altavio.remocle.activity.topic.edit;

import android.view.View;

public final class TopicEditClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public TopicEditClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                TopicEditFragment.navigateToTimezones((TopicEditFragment) this.owner);
            } else if (kind == 2) {
                TopicEditFragment.navigateToTimezones((TopicEditFragment) this.owner);
            } else {
                throw null;
            }
        } else {
            TopicEditFragment.onDoneClicked((TopicEditFragment) this.owner);
        }
    }
}
