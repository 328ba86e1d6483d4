// Plain stand-in for the rating library's RateDialogFragment (shrunk b.f.a.d.m_2): stars, then the store (at or above the threshold) or the feedback mail.
package b.f.a.d;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.rating.prefs.MailSettings;
import app.rating.prefs.StarRating;
import app.rating.store.StoreLauncher;

import b.f.a.a.a_2;

import com.altavio.remocle.R;

public class m_2 extends DialogFragment {
    /** setArguments. */
    public void t0(Bundle arguments) {
        setArguments(arguments);
    }

    /** show. */
    public void C0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        a_2.Options options = (a_2.Options) requireArguments().getSerializable("DialogOptions");
        Context context = requireContext();
        SharedPreferences preferences = b.f.a.e.b_2.b(context);
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.rating_dialog_title)
                .setView(stars)
                .setPositiveButton(R.string.rating_dialog_rate, (dialog, which) -> {
                    preferences.edit().putBoolean("dialog_agreed", true).apply();
                    if (StarRating.values()[Math.round(stars.getRating() * 2)].compareTo(options.f) >= 0) {
                        StoreLauncher.openStore(context);
                    } else if (options.k != null) {
                        MailSettings mail = options.k;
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
