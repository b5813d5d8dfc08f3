/*
 * Base fragment that inflates the subclass's layout, keeps the root view for findView, and sets up
 * shared state in onAttach. The Handler created in onAttach is the one that onDestroyView clears,
 * so the two calls must stay paired.
 */
package app.ui.guide;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;


import com.template.guide.GuideActivity;

/**
 * Subclasses get onViewReady() after the view is inflated, and onViewRelease() after
 * pending handler work is cleared in onDestroyView().
 */
public abstract class BaseGuideFragment extends Fragment {
    public Context context;
    public Handler handler;
    public GuideActivity guideActivity;
    public View rootView;

    @LayoutRes
    public abstract int getLayoutId();
    public abstract void onViewReady();
    public abstract void onViewRelease();

    /**
     * Looks in rootView, which is set only in onCreateView; called earlier it throws
     * NullPointerException. The result is cast to T without a check, so the caller's type must
     * match the view.
     */
    public final <T extends View> T findView(@IdRes int resId) {
        return rootView.findViewById(resId);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return rootView = inflater.inflate(getLayoutId(), container, false);
    }
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        onViewReady();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no Looper argument the Handler binds to the calling thread's Looper, which here is
        // the main thread that runs lifecycle callbacks.
        handler = new Handler();
        this.context = context;
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        guideActivity = (GuideActivity) getActivity();
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message, so nothing posted through
        // handler runs after the view is gone.
        handler.removeCallbacksAndMessages(null);
        onViewRelease();
    }
}
