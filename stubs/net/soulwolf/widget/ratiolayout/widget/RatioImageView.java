/*
 * Stand-in for RatioLayout's RatioImageView (net.soulwolf.widget.ratiolayout; library not served):
 * an ImageView that keeps the side named by datumRatio (datumWidth, the default, or datumHeight)
 * and sets the other from widthRatio:heightRatio. Attributes are in res/values/stubs_a.xml.
 */
package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valvator.circle.R;

public class RatioImageView extends ImageView {

    private static final int DATUM_HEIGHT = 1;

    private final int datum;
    private final float widthRatio;
    private final float heightRatio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        datum = a.getInt(R.styleable.RatioImageView_datumRatio, 0);
        widthRatio = a.getFloat(R.styleable.RatioImageView_widthRatio, 0);
        heightRatio = a.getFloat(R.styleable.RatioImageView_heightRatio, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (widthRatio <= 0 || heightRatio <= 0) {
            return;
        }
        if (datum == DATUM_HEIGHT) {
            int height = getMeasuredHeight();
            setMeasuredDimension((int) (height * widthRatio / heightRatio), height);
        } else {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width * heightRatio / widthRatio));
        }
    }
}
