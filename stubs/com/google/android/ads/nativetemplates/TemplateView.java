// Stand-in for Google's native ad template view: shows a native ad's headline on the style's
// background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import internal.NativeAdInstance;
import templates.TemplateStyle;

public class TemplateView extends FrameLayout {
    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        headline.setPadding(24, 24, 24, 24);
        addView(headline);
    }

    public void setStyles(TemplateStyle style) {
        setBackground(style.background);
    }

    /**
     * Only the headline is filled here. Google's template also fills its icon, media, body and
     * call-to-action views.
     */
    public void setNativeAd(NativeAdInstance ad) {
        headline.setText(ad.headline);
    }
}
