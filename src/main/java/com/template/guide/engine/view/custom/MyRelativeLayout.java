/*
 * A RelativeLayout subclass that adds only a protected constructor passing the context to the
 * parent.
 */
package com.template.guide.engine.view.custom;

import android.content.Context;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    protected MyRelativeLayout(Context context){
        super(context);
    }
}
