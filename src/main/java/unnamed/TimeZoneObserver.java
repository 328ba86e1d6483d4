/*
 * Consumer for TimeZoneSelectFragment state: kind 0 swaps the time zone list and its empty
 * placeholder by an emptiness flag, and kind 1 shows or hides the loading view by a loading flag.
 * Visibility codes 0 and 8 are View.VISIBLE and View.GONE.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.remocle.R;
import com.altavio.remocle.activity.topic.timezone.TimeZoneSelectFragment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/** Toggles the time zone list, empty and loading views, chosen by {@code kind}. */
public final class TimeZoneObserver<T> implements Consumer {
    public final int kind;
    public final Object owner;

    public TimeZoneObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        // Defaults to 0 (VISIBLE) and is changed only by kind 1, where a false loading flag
        // switches it to 8 (GONE).
        int loadingVisibility = 0;
        if (kind == 0) {
            Boolean isEmpty = (Boolean) value;
            RecyclerView timeZoneList = (RecyclerView) ((TimeZoneSelectFragment) this.owner).findCachedView(R.id.timeZoneListView);
            Intrinsics.checkNotNullExpressionValue(timeZoneList, "timeZoneListView");
            Intrinsics.checkNotNullExpressionValue(isEmpty, "isEmpty");
            // The list and the empty view receive opposite values, so exactly one of them shows:
            // an empty result gives the list 8 and the empty view 0.
            timeZoneList.setVisibility(isEmpty.booleanValue() ? 8 : 0);
            LinearLayout emptyView = (LinearLayout) ((TimeZoneSelectFragment) this.owner).findCachedView(R.id.emptyView);
            Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
            emptyView.setVisibility(!isEmpty.booleanValue() ? 8 : 0);
        } else if (kind == 1) {
            Boolean isLoading = (Boolean) value;
            FrameLayout loadingView = (FrameLayout) ((TimeZoneSelectFragment) this.owner).findCachedView(R.id.loadingView);
            Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
            Intrinsics.checkNotNullExpressionValue(isLoading, "it");
            if (!isLoading.booleanValue()) {
                loadingVisibility = 8;
            }
            loadingView.setVisibility(loadingVisibility);
        } else {
            // Any kind other than 0 or 1 throws NullPointerException.
            throw null;
        }
    }
}
