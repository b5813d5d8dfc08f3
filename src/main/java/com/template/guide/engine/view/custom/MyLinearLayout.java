/*
 * A LinearLayout whose two addView overloads, once the child is added, set the top margin of every
 * child after the first to zero through the static helper, which works on any LinearLayout.
 */
package com.template.guide.engine.view.custom;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {
    protected MyLinearLayout(Context context) {
        super(context);
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
        setChildrenTopMargin(this, (int) 0.0F);
    }

    @Override
    public final void addView(View view, int index) {
        super.addView(view, index);
        setChildrenTopMargin(this, (int) 0.0F);
    }

    public static void setChildrenTopMargin(LinearLayout linearLayout, int topMargin) {
        try {
            // The first child keeps its own top margin.
            for (int i = 1; i < linearLayout.getChildCount(); i++) {
                // A child whose params are not LinearLayout.LayoutParams throws here; the catch
                // below logs it, and children after that one keep their margins.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getChildAt(i).getLayoutParams();
                params.topMargin = topMargin;
            }
        } catch (Exception e) {
            Log.e("MY", "cant set top margin, cause " + e.getMessage());
        }
    }

}
