/*
 * Lists cities in the time zone picker, each row showing a flag emoji built from the country code,
 * followed by the city and country names. Every row view forwards clicks to the adapter's shared
 * ClickListener through TimeZoneItemClickListener, and the cities list starts empty and is
 * replaced whole from outside.
 */
package b.a.a.a.a.timezoneselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locale.ClickListener;

import com.altavio.remocle.R;
import com.altavio.remocle.commons.presetdb.model.City;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimeZoneAdapter extends RecyclerView.Adapter {
    public List<City> cities;
    public final ClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimeZoneViewHolder holder = (TimeZoneViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        City city = cities.get(position);
        // The code must have at least two characters, and these must be capital A to Z for the
        // arithmetic below to land on flag symbols; a shorter code throws
        // StringIndexOutOfBoundsException.
        String cc = city.getCountryCode();
        Intrinsics.checkNotNullParameter(cc, "cc");
        // Each letter of the country code maps to a regional indicator symbol; the pair forms the flag
        int firstLetter = Character.codePointAt(cc, 0) - 'A' + 0x1F1E6;
        int secondLetter = Character.codePointAt(cc, 1) - 'A' + 0x1F1E6;
        // For "JP", 'J' is 74, so 74 - 65 + 0x1F1E6 = 0x1F1EF, and 'P' gives 0x1F1F5; toChars
        // turns each into a surrogate pair, so flag is four chars long.
        String flag = new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
        TextView titleText = holder.itemView.findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(titleText, "titleTextView");
        // Two spaces separate the flag from the text.
        titleText.setText(flag + "  " + city.getName() + ", " + city.getCountryName());
    }

    @Override
    public TimeZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_zone_item_view, parent, false);
        // One listener is attached per created view rather than per bind, since it only forwards
        // to the adapter's listener and needs no position.
        view.setOnClickListener(new TimeZoneItemClickListener(this));
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new TimeZoneViewHolder(view);
    }

    public static final class TimeZoneViewHolder extends RecyclerView.ViewHolder {
        public TimeZoneViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public TimeZoneAdapter(ClickListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
        this.cities = EmptyList.INSTANCE;
    }

}
