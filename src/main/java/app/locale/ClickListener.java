/*
 * Callback with a single method that receives the View that was clicked.
 */
package app.locale;

import android.view.View;

public interface ClickListener {
    void onClick(View v);
}
