/*
 * Loading screen that hides its error message at start and posts a delayed job through the
 * inherited handler.
 */
package app.screens;

import android.view.View;

import com.drawanimestepbystep.animerisovatshagzashagom.R;

import app.ui.RunnableAction;
import app.ui.guide.BaseGuideFragment;

public class LoadScreenFragment extends BaseGuideFragment {

    public View errorView;

    @Override
    public final int getLayoutId() {
        return R.layout.load_screen;
    }

    @Override
    public final void onViewReady(){
        errorView = findView(R.id.error_message);
        // INVISIBLE rather than GONE keeps the message's space in the layout while it is hidden.
        errorView.setVisibility(View.INVISIBLE);
        RunnableAction job = new RunnableAction(this, 19);
        // The handler runs the job 4000 ms, about four seconds, after the view is ready.
        handler.postDelayed(job, 4000);
    }

    @Override
    public final void onViewRelease(){

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
