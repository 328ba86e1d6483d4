// Plain stand-in for Google Mobile Ads' AdView (shrunk b.d.b.b.a.h): a grey placeholder of the ad size that loads nothing.
package b.d.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class h extends TextView {
    private String adUnitId;
    private f adSize;

    public h(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public f getAdSize() {
        return adSize;
    }

    /** loadAd: there is no ad server here, so nothing is fetched. */
    public void a(e request) {}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null || adSize.a <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.a * density), Math.round(adSize.b * density));
    }
}
