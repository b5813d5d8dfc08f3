/*
 * Builds the second-level menu screen from the menu item passed in the fragment arguments. The
 * content starts hidden behind a progress bar, the top image starts loading, and each of the
 * item's buttons is added to the list with a click listener. A button shows its cost unless the
 * entry is free or its name is among the purchases recorded for that menu item. The views and
 * stores are built from the context saved in onAttach.
 */
package app.screens;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.view.ButtonsList2;
import com.template.guide.view.MyButton2;
import com.template.guide.view.MyContentShower;

import app.ui.RunnableAction;
import app.list.ActionClickListener;
import model.config.MenuConfig;
import app.coins.ImageBatchLoader;
import app.ui.guide.BaseGuideFragment;
import app.buttons.ButtonStore;
import purchases.PurchaseTracker;
import app.util.text.TextUtilsKt;

/**
 * Second-level menu: shows the top image and the buttons of the selected menu item,
 * together with the cost of buttons that are not purchased yet.
 *
 * @see ImageBatchLoader
 * @see MenuFragment#onViewReady()
 */
public class MenuButtonFragment extends BaseGuideFragment {
    public static final int INITIAL_INDEX = 0;

    //component for interaction with buttons list (custom view component)
    public ButtonsList2 menuList;

    /**
     * Created per menu item name in onViewReady; purchases are then looked up by button name.
     */
    public PurchaseTracker purchaseTracker;

    public ButtonStore buttonStore;

    /**
     * main image, located on the top of the screen
     */
    public MyContentShower topImage;

    /**
     * for content loading
     */
    public View progressBar;
    /**
     * for content review
     */
    public View container;

    @Override
    public final int getLayoutId() {
        return R.layout.second_menu;
    }

    @Override
    public final void onViewReady(){
        this.container = findView(R.id.container_layout);
        menuList = (ButtonsList2) findView(R.id.menu);
        topImage = (MyContentShower) findView(R.id.top_image);
        progressBar = findView(R.id.progress_bar);
        // This method never makes the content visible; that is left to other code.
        container.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        buttonStore = new ButtonStore(context);
        // The "menuButton" argument is required: without it menuItem is null and the next line
        // throws.
        MenuConfig.MenuItem menuItem = (MenuConfig.MenuItem) getArguments().getSerializable("menuButton");
        purchaseTracker = new PurchaseTracker(context, menuItem.name);

        ImageBatchLoader loader = new ImageBatchLoader(getActivity());
        loader.addImage(topImage, menuItem.mainImageUrl);
        loader.onComplete = new RunnableAction(this, 21);
        loader.loadImages();

        for (MenuConfig.MenuItem.MenuButton button : menuItem.buttons) {
            MyButton2 myButton = new MyButton2(this.context);
            ButtonsList2 list = this.menuList;
            // A gap view follows every button, so one also trails the last button.
            list.container.addView(myButton);
            View gap = new View(list.getContext());
            // getDimension already returns pixels, and applyDimension treats that number as dip
            // and multiplies it by the density. For example, 10 at density 2.0 gives 20, which the
            // int cast below truncates.
            float gapHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    list.getResources().getDimension(R.dimen.second_menu_margin_between_buttons),
                    list.getResources().getDisplayMetrics());
            gap.setLayoutParams(new ViewGroup.LayoutParams(1, (int) gapHeight));
            list.container.addView(gap);
            // -2 is WRAP_CONTENT for both width and height.
            myButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            myButton.label.setText(button.name);
            myButton.setFont("fonts/menu_2_buttons_font.ttf");
            myButton.setOnClickListener(new ActionClickListener(this, button, myButton, 1));

            // The null test must come first, because comparing cost with 0 unboxes it.
            if (button.cost == null || button.cost == 0 || purchaseTracker.purchasedProducts.contains(button.name)) {
                myButton.costContainer.setVisibility(View.INVISIBLE);
            } else {
                myButton.costCount.setText(TextUtilsKt.newBuilderWith("").append(button.cost).toString());
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // onViewReady builds its buttons and stores from this saved context.
        this.context = context;
    }

    @Override
    public final void onViewRelease() {

    }
}
