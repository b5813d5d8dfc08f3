package com.template.guide.engine.view.custom;

import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    /**
     * Only subclasses or same-package classes can construct this.
     */
    protected MyRelativeLayout(){
        super(null);
    }
}
