package com.altavio.remocle.activity.topic.edit;

import android.view.View;

/**
 * Kind 0 runs the done logic. Kinds 1 and 2 both open the time zone picker. Any other kind fails
 * when clicked.
 */
public final class TopicEditClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public TopicEditClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                TopicEditFragment.navigateToTimezones((TopicEditFragment) this.owner);
            } else if (i == 2) {
                TopicEditFragment.navigateToTimezones((TopicEditFragment) this.owner);
            } else {
                throw null;
            }
        } else {
            TopicEditFragment.onDoneClicked((TopicEditFragment) this.owner);
        }
    }
}
