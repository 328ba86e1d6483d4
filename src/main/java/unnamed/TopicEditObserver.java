/*
 * Consumer for TopicEditFragment state with three reactions chosen by kind: show or hide the
 * loading dialog, enable or disable the back-press callback, and switch between the timeline list
 * and its empty state. Each call casts owner to TopicEditFragment and reads its fields at that
 * moment. So loadingDialog and backPressedCallback must be assigned before values reach kinds 0
 * and 1.
 */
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

    public TopicEditObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        if (kind == 0) {
            Boolean isLoading = (Boolean) value;
            // A null value throws NullPointerException here, before either dialog branch runs.
            Intrinsics.checkNotNullExpressionValue(isLoading, "it");
            if (isLoading.booleanValue()) {
                Dialog loadingDialog = ((TopicEditFragment) this.owner).loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                } else {
                    // A null loadingDialog throws UninitializedPropertyAccessException; the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            } else {
                Dialog loadingDialog = ((TopicEditFragment) this.owner).loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
        } else if (kind == 1) {
            Boolean backEnabled = (Boolean) value;
            OnBackPressedCallback backPressedCallback = ((TopicEditFragment) this.owner).backPressedCallback;
            if (backPressedCallback != null) {
                Intrinsics.checkNotNullExpressionValue(backEnabled, "it");
                // Only a non-null callback is updated; the return skips the uninitialized-property
                // throw below.
                backPressedCallback.setEnabled(backEnabled);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
            throw null;
        } else if (kind == 2) {
            Boolean isEmpty = (Boolean) value;
            RecyclerView timelineList = (RecyclerView) ((TopicEditFragment) this.owner).getCachedView(R.id.timelineListView);
            Intrinsics.checkNotNullExpressionValue(timelineList, "timelineListView");
            Intrinsics.checkNotNullExpressionValue(isEmpty, "isEmpty");
            // For isEmpty false, the list gets 0 (VISIBLE), the empty view 8 (GONE) and the add
            // button 0. For true, all three flip, so the add button shows only alongside the list.
            timelineList.setVisibility(!isEmpty.booleanValue() ? 0 : 8);
            LinearLayout emptyView = (LinearLayout) ((TopicEditFragment) this.owner).getCachedView(R.id.emptyView);
            Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
            emptyView.setVisibility(isEmpty.booleanValue() ? 0 : 8);
            // MaterialButton extends Button, so the cast result fits the Button variable.
            Button addButton = (MaterialButton) ((TopicEditFragment) this.owner).getCachedView(R.id.addButton);
            Intrinsics.checkNotNullExpressionValue(addButton, "addButton");
            // isEmpty ^ true is the negation of isEmpty, the same condition used for the list
            // above.
            addButton.setVisibility(isEmpty.booleanValue() ^ true ? 0 : 8);
        } else {
            // Any kind other than 0, 1 or 2 throws NullPointerException.
            throw null;
        }
    }
}
