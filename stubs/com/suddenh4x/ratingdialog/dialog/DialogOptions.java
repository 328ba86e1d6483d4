// Plain stand-in for awesome-app-rating's DialogOptions (not served): the rating threshold and the feedback mail settings.
package com.suddenh4x.ratingdialog.dialog;

import java.io.Serializable;

import app.rating.prefs.MailSettings;
import app.rating.prefs.StarRating;

public final class DialogOptions implements Serializable {
    public StarRating ratingThreshold = StarRating.THREE;
    public MailSettings mailSettings;
}
