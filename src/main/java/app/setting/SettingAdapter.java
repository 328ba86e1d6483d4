/*
 * Binds a list of setting items into a RecyclerView, with one of two row layouts chosen by each
 * item's type. getItemViewType returns the type's ordinal and onCreateViewHolder maps it back
 * through the cached values array, so both follow the enum order. Color-selector rows restore the
 * checked radio button from the saved bar color and attach the shared color listener. Title rows
 * attach a click listener that runs the item's action. Every row then gets its title text.
 */
package app.setting;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ColorFormat;

import com.altavio.remocle.R;
import com.altavio.remocle.RemoclePref;

import java.util.List;

import androidx.core.view.ViewGroupKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingAdapter extends RecyclerView.Adapter {

	public static final class SettingViewHolder extends RecyclerView.ViewHolder {
		public SettingViewHolder(View itemView) {
			super(itemView);
			Intrinsics.checkNotNullParameter(itemView, "itemView");
		}
	}

	/**
	 * Cached once so onCreateViewHolder can turn a view-type int back into the enum without
	 * building a new values() array per row.
	 */
	public final SettingItemType[] itemTypes;
	public final List<SettingItem> items;

	public SettingAdapter(List<SettingItem> settingItems) {
		super();
		Intrinsics.checkNotNullParameter(settingItems, "settingItems");
		this.items = settingItems;
		this.itemTypes = SettingItemType.values();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;

		Intrinsics.checkNotNullParameter(parent, "parent");

		// The default branch only runs if a new enum constant is added without a layout case here.
		switch (itemTypes[viewType]) {
			case BAR_COLOR_SELECTOR:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item_bar_color_view, parent, false);
				break;

			case TITLE_AND_ACTION:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item_view, parent, false);
				break;

			default:
				throw new NoWhenBranchMatchedException();
		}

		Intrinsics.checkNotNullExpressionValue(view, "view");
		return new SettingViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		SettingItem item = items.get(position);

		switch (item.type) {
			case BAR_COLOR_SELECTOR:
				View view = holder.itemView;
				Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
				RadioGroup radioGroup = view.findViewById(R.id.colorRadioGroup);
				Intrinsics.checkNotNullExpressionValue(radioGroup, "radioGroup");
				// Check the radio button whose tint matches the saved bar color
				java.util.Iterator<View> children = ViewGroupKt.iterator(radioGroup);
				while (children.hasNext()) {
					View radioButtonView = children.next();
					RadioButton radioButton = radioButtonView instanceof RadioButton ? (RadioButton) radioButtonView : null;
					if (radioButton != null) {
						ColorStateList colorStateList = radioButton.getButtonTintList();
						int color;
						if (colorStateList == null) {
							color = 0;
						} else {
							color = colorStateList.getDefaultColor();
						}
						String colorHex = ColorFormat.toHexString(color);
						// The comparison ignores case, so a saved value in different letter case
						// still matches. Each button is set checked or unchecked on every bind, so
						// stale state from a recycled row is overwritten.
						radioButton.setChecked(StringsKt.equals(RemoclePref.INSTANCE.getBarColor(), colorHex, true));
					}
				}
				// One singleton listener serves every color row, since it keeps no per-row state
				// and reads the color from the button that was checked.
				radioGroup.setOnCheckedChangeListener(BarColorChangeListener.INSTANCE);
				break;

			case TITLE_AND_ACTION:
				holder.itemView.setOnClickListener(new SettingItemClickListener(item));
				break;
		}

		View itemView = holder.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
		TextView titleTextView = itemView.findViewById(R.id.titleTextView);
		Intrinsics.checkNotNullExpressionValue(titleTextView, "holder.itemView.titleTextView");
		// This runs for both row types, so each layout must provide titleTextView; otherwise the
		// lookup returns null and the check throws.
		titleTextView.setText(item.title);
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public int getItemViewType(int position) {
		return this.items.get(position).type.ordinal();
	}
}
