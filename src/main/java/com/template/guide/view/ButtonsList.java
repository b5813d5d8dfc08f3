/*
 * List view that inflates its template layout, keeps the inner container and reads the configured
 * menu grid row count from the shared settings at construction; createCell produces equal-width
 * cells for horizontal rows.
 */
package com.template.guide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.engine.view.CustomView;

import settings.AppSettings;

public class ButtonsList extends CustomView {

    public int rows;
    public ViewGroup container;
    public LinearLayout menuRow;
    public int gridRows;


    public ButtonsList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(R.layout.template_list);
        container = findViewById(R.id.container);
        // AppSettings.INSTANCE.config must already be loaded when this view is inflated, or
        // reading the row count throws NullPointerException.
        gridRows = AppSettings.INSTANCE.config.main_menu_grid_rows;

    }

    public final View createCell() {
        View cellView = new View(getContext());
        // Width 0 with weight 1 makes each cell take an equal share of a horizontal LinearLayout
        // row; three cells each take one third.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.weight = 1;
        cellView.setLayoutParams(params);
        return cellView;
    }

}
