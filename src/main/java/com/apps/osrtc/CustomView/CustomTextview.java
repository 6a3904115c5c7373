/*
 * Text view that, when inflated from XML, loads its typeface from the fonts folder in assets using
 * a file name given as a styleable attribute. The code-only constructor passes null to init, so it
 * keeps the default font.
 */
package com.apps.osrtc.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.apps.osrtc.R;

public class CustomTextview extends AppCompatTextView {
    public CustomTextview(Context context) {
        super(context);
        init(null);
    }

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextview);
            // Index 0 reads the first entry of the CustomTextview styleable array. If that
            // attribute is unset this is null and no font is loaded.
            String customFont_str = typedArray.getString(0);

            if (customFont_str != null) {
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + customFont_str));
            }
            // Recycling hands the TypedArray back to the system, so it must come after the value
            // has been read.
            typedArray.recycle();
        }
    }
}
