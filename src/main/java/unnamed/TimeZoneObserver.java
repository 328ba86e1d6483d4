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

    public TimeZoneObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * kind 0 receives isEmpty and kind 1 the loading flag; any other kind throws
     * NullPointerException.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        // 0 is View.VISIBLE; only kind 1 with false changes it to 8, View.GONE.
        int i2 = 0;
        if (i == 0) {
            Boolean bool = (Boolean) obj;
            RecyclerView recyclerView = (RecyclerView) ((TimeZoneSelectFragment) this.owner).findCachedView(R.id.timeZoneListView);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "timeZoneListView");
            Intrinsics.checkNotNullExpressionValue(bool, "isEmpty");
            // The list and the empty view always get opposite visibility, so exactly one of them
            // shows.
            recyclerView.setVisibility(bool.booleanValue() ? 8 : 0);
            LinearLayout linearLayout = (LinearLayout) ((TimeZoneSelectFragment) this.owner).findCachedView(R.id.emptyView);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "emptyView");
            linearLayout.setVisibility(!bool.booleanValue() ? 8 : 0);
        } else if (i == 1) {
            Boolean bool2 = (Boolean) obj;
            FrameLayout frameLayout = (FrameLayout) ((TimeZoneSelectFragment) this.owner).findCachedView(R.id.loadingView);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "loadingView");
            Intrinsics.checkNotNullExpressionValue(bool2, "it");
            if (!bool2.booleanValue()) {
                i2 = 8;
            }
            frameLayout.setVisibility(i2);
        } else {
            throw null;
        }
    }
}
