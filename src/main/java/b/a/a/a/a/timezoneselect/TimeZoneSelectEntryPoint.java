package b.a.a.a.a.timezoneselect;

import com.altavio.remocle.activity.topic.timezone.TimeZoneSelectFragment;

/**
 * Cast target of generatedComponent() in the fragment base. inject is called at most once per fragment.
 */
public interface TimeZoneSelectEntryPoint {
    void inject(TimeZoneSelectFragment fragment);
}
