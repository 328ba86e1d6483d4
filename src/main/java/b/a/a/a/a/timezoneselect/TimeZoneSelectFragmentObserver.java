package b.a.a.a.a.timezoneselect;

import com.altavio.remocle.activity.topic.timezone.TimeZoneSelectFragment;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the adapter's cities to each emitted list as given, then calls notifyDataSetChanged() on the adapter. An
 * emission must be a non-null List or the checks throw.
 */
public final class TimeZoneSelectFragmentObserver<T> implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object object) {
        List cities = (List) object;
        TimeZoneAdapter adapter = fragment.getCityAdapter();
        Intrinsics.checkNotNullExpressionValue(cities, "it");
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(cities, "<set-?>");
        adapter.cities = cities;
        fragment.getCityAdapter().notifyDataSetChanged();
    }

    public final TimeZoneSelectFragment fragment;


    public TimeZoneSelectFragmentObserver(TimeZoneSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
