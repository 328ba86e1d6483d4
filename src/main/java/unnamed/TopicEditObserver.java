package unnamed;

import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.remocle.R;
import com.altavio.remocle.activity.topic.edit.TopicEditFragment;
import com.google.android.material.button.MaterialButton;

import androidx.activity.OnBackPressedCallback;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/** Reacts to TopicEditFragment state; {@code kind} selects which value is handled. */
public final class TopicEditObserver<T> implements Consumer {
    public final int kind;
    public final Object owner;

    /**
     * owner is cast to TopicEditFragment on each call, so it must be one for every kind.
     */
    public TopicEditObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * kind 0 shows or hides the loading dialog, 1 stores the value in backPressedCallback and 2
     * switches the list and empty views. Any other kind throws NullPointerException.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Boolean bool = (Boolean) obj;
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            if (bool.booleanValue()) {
                // loadingDialog must be set before a value arrives, or this branch ends in throw
                // null.
                Dialog dialog = ((TopicEditFragment) this.owner).loadingDialog;
                if (dialog != null) {
                    dialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            } else {
                Dialog dialog2 = ((TopicEditFragment) this.owner).loadingDialog;
                if (dialog2 != null) {
                    dialog2.hide();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
        } else if (i == 1) {
            Boolean bool2 = (Boolean) obj;
            OnBackPressedCallback backPressedCallback = ((TopicEditFragment) this.owner).backPressedCallback;
            if (backPressedCallback != null) {
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                backPressedCallback.setEnabled(bool2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
            throw null;
        } else if (i == 2) {
            Boolean bool3 = (Boolean) obj;
            RecyclerView recyclerView = (RecyclerView) ((TopicEditFragment) this.owner).getCachedView(R.id.timelineListView);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "timelineListView");
            Intrinsics.checkNotNullExpressionValue(bool3, "isEmpty");
            // 0 is View.VISIBLE and 8 is View.GONE, so the list shows only when not empty and the
            // empty view only when empty.
            recyclerView.setVisibility(!bool3.booleanValue() ? 0 : 8);
            LinearLayout linearLayout = (LinearLayout) ((TopicEditFragment) this.owner).getCachedView(R.id.emptyView);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "emptyView");
            linearLayout.setVisibility(bool3.booleanValue() ? 0 : 8);
            Button button = (MaterialButton) ((TopicEditFragment) this.owner).getCachedView(R.id.addButton);
            Intrinsics.checkNotNullExpressionValue(button, "addButton");
            // The ^ true negates, so the add button shows only with a non-empty list.
            button.setVisibility(bool3.booleanValue() ^ true ? 0 : 8);
        } else {
            throw null;
        }
    }
}
