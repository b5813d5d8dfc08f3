package app.screens;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.view.ButtonsList;
import com.template.guide.view.MyButton;
import com.template.guide.view.MyContentShower;

import app.ui.RunnableAction;
import app.coloring.page.DialogClickListener;
import model.config.MenuConfig;
import app.coins.ImageBatchLoader;
import app.dialog.DialogCancelHandler;
import app.ui.guide.BaseGuideFragment;
import app.listeners.ClickDispatchListener;
import settings.AppSettings;
import app.util.text.TextUtilsKt;

/**
 * Fragment, used for first screen of our application.
 * Shows the topImage and a list of {@link MenuConfig#menuButtons} options.
 *
 * @see MenuButtonFragment
 * @see ButtonsList
 */
public class MenuFragment extends BaseGuideFragment{
    public static final int INITIAL_INDEX = 0;

    //component for interaction with buttons list (custom view component)
    public ButtonsList menuList;

    /**
     * main image, located on the top of the screen
     */
    public MyContentShower topImage;
    /**
     * for content loading
     *
     */
    public View progressBar;

    /**
     * for content review
     */
    public View container;

    @Override
    public final int getLayoutId() {
        return R.layout.main_menu;
    }

    /**
     * Sets up all list of view components and builds the menu from the loaded config,
     * showing an error dialog if that fails.
     */
    @Override
    public final void onViewReady() {
        menuList = (ButtonsList) findView(R.id.menu);
        this.topImage = (MyContentShower) findView(R.id.top_image);
        progressBar = findView(R.id.progress_bar);
        container = findView(R.id.container_layout);
        // The content stays hidden behind the progress bar until the loader's action 20 runs.
        container.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // A null config makes buildMenu throw, and the catch below reports it.
        MenuConfig menuConfig = AppSettings.INSTANCE.menuConfig;

        //try to construct buttons list
        try {
            buildMenu(menuConfig);
        } catch (Throwable ex) {
            // If the fragment is detached, no dialog is built and the error is dropped.
            if (guideActivity == null) {
                return;
            }
            //show error message
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(guideActivity)
                    .setCancelable(true).setTitle("An error occurred!")
                    .setMessage(TextUtilsKt.newBuilderWith("Error: ")
                            .append(ex.getMessage())
                            .toString())
                    .setPositiveButton("OK", DialogClickListener.CANCEL_ALT)
                    .setOnCancelListener(new DialogCancelHandler(this, 2));

            alertDialogBuilder.show();
        }
    }

    @Override
    public final void onViewRelease() {

    }

    /**
     * Builds buttons list, using parsed <code>menuConfig</code> instance
     * @see MenuConfig#menuButtons
     * @param menuConfig
     */
    public final void buildMenu(MenuConfig menuConfig) {
        //show main top image
        ImageBatchLoader loader = new ImageBatchLoader(this.getActivity());
        // The top image starts loading before any button is built, so a failure in the loop below
        // does not stop that load.
        loader.addImage(this.topImage, menuConfig.mainImageUrl);
        //adjust progressBar and container visibility, when all images are fully loaded
        loader.onComplete = new RunnableAction(this, 20);
        loader.loadImages();

        for (MenuConfig.MenuItem menuItem : menuConfig.menuButtons) {
            //create button, based on the data, received from menuItem
            MyButton myButton = new MyButton(this.context);
            ButtonsList list = this.menuList;
            //start a new row when the current one is full
            if (list.rows % list.gridRows == 0) {
                (list.menuRow = new LinearLayout(list.getContext())).setOrientation(LinearLayout.HORIZONTAL);
                list.menuRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                list.container.addView(list.menuRow);
                // Each row starts with a spacer and gets one after every button, giving spacer,
                // button, spacer, button, spacer.
                list.menuRow.addView(list.createCell());
            }
            list.menuRow.addView(myButton);
            list.menuRow.addView(list.createCell());
            View gap = new View(list.getContext());
            // getDimension already gives pixels for the screen's density
            float gapHeight = list.getResources().getDimension(R.dimen.main_menu_margin_between_buttons);
            // One gap per button goes into the container, so a full row of 3 is followed by 3
            // gaps.
            gap.setLayoutParams(new ViewGroup.LayoutParams(1, (int) gapHeight));
            list.container.addView(gap);
            // The count is raised only after placing the button, so the next modulo check includes
            // it.
            list.rows++;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            myButton.setLayoutParams(params);
            myButton.label.setText(menuItem.name);
            myButton.setFont("fonts/menu_buttons_font.ttf");
            myButton.setOnClickListener(new ClickDispatchListener(this, menuItem, 4));
        }
        //listen for topImage height changes
        this.topImage.getViewTreeObserver().addOnGlobalLayoutListener(new MenuHeightAdjuster(this));
    }
}
