// Plain stand-in for awesome-app-rating's RateDialogFragment (not served): stars, then the store (at or above the threshold) or the feedback mail.
package com.suddenh4x.ratingdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.rating.prefs.MailSettings;
import app.rating.prefs.StarRating;
import app.rating.store.StoreLauncher;

import com.altavio.remocle.R;
import com.suddenh4x.ratingdialog.preferences.PreferenceUtil;

public class RateDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogOptions options = (DialogOptions) requireArguments().getSerializable("DialogOptions");
        Context context = requireContext();
        SharedPreferences preferences = PreferenceUtil.getPreferences(context);
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.rating_dialog_title)
                .setView(stars)
                .setPositiveButton(R.string.rating_dialog_rate, (dialog, which) -> {
                    preferences.edit().putBoolean("dialog_agreed", true).apply();
                    if (StarRating.values()[Math.round(stars.getRating() * 2)].compareTo(options.ratingThreshold) >= 0) {
                        StoreLauncher.openStore(context);
                    } else if (options.mailSettings != null) {
                        MailSettings mail = options.mailSettings;
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail.mailAddress))
                                .putExtra(Intent.EXTRA_SUBJECT, mail.subject).putExtra(Intent.EXTRA_TEXT, mail.text);
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }
                })
                .setNeutralButton(R.string.rating_dialog_later, (dialog, which) -> preferences.edit()
                        .putBoolean("dialog_show_later", true)
                        .putLong("timestamp", System.currentTimeMillis())
                        .putInt("launch_times", 0)
                        .apply())
                .setNegativeButton(R.string.rating_dialog_never, (dialog, which) ->
                        preferences.edit().putBoolean("dialog_do_not_show_again", true).apply())
                .create();
    }
}
