package app.topic.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.util.Dp;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineBarView extends View {
    public int barTop;
    public int barBottom;
    public Paint paint;
    public final Rect rect;
    public int barWidth;
    public int barHeight;
    public int padding;
    public static final TimelineBarView Companion;
    public static final int dividerWidth;

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Rect bounds = this.rect;
        // The same Rect is refilled on every draw instead of being allocated per frame. The right
        // edge is Dp.dpToPx(1), whatever barWidth holds.
        bounds.top = this.barTop;
        bounds.left = 0;
        bounds.right = Dp.dpToPx(1);
        bounds.bottom = this.barBottom;
        canvas.drawRect(this.rect, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the size is whatever barWidth and barHeight
        // hold, 0 until they are set.
        this.setMeasuredDimension(this.barWidth, this.barHeight);
    }

    public TimelineBarView(Context context) {
        this(context, null, 0, 4);
    }

    // Bit 4 of the mask selects the default style attribute; attributes are not passed on.
    public TimelineBarView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Flags 0 leaves anti-aliasing and every other Paint flag off.
        this.paint = new Paint(0);

        this.rect = new Rect();
    }

    static {
        // Companion is always null.
        Companion = null;
        dividerWidth = Dp.dpToPx(2);
    }
}
