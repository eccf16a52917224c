// Stand-in for Banner 1.4's Banner view (com.youth.banner). The app only declares it in a layout
// (social_item_fire_news_ad) and holds it in the binding; no Banner method is called, so it is a
// plain container view.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
