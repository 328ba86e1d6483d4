// Stands for the rating library's AppRating.Builder (shrunk b.f.a.a.a_2): the activity and the dialog options.
package b.f.a.a;

import java.io.Serializable;

import app.base.BaseActivity;
import app.rating.prefs.MailSettings;
import app.rating.prefs.StarRating;

public final class a_2 {
    public static final String c = "awesome_app_rating";

    public final BaseActivity b_5;
    public final Options a_4 = new Options();

    public a_2(BaseActivity activity) {
        b_5 = activity;
    }

    /** DialogOptions: f = the rating threshold, k = the feedback mail settings. */
    public static final class Options implements Serializable {
        public StarRating f = StarRating.THREE;
        public MailSettings k;
    }
}
