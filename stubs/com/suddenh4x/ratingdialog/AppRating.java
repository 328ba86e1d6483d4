// Plain stand-in for awesome-app-rating's AppRating (not served); only its Builder is used: the activity and the dialog options.
package com.suddenh4x.ratingdialog;

import androidx.appcompat.app.AppCompatActivity;

import com.suddenh4x.ratingdialog.dialog.DialogOptions;

public final class AppRating {
    private AppRating() {}

    public static final class Builder {
        public static final String TAG = "awesome_app_rating";

        public final AppCompatActivity activity;
        public final DialogOptions dialogOptions = new DialogOptions();

        public Builder(AppCompatActivity activity) {
            this.activity = activity;
        }
    }
}
