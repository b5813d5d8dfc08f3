/*
 * Glide request listener that ties one image load back to its ImageBatchLoader. A failure
 * increments the loader's errorCount and a success hides the progress bar. Both then call
 * onImageFinished so the batch count advances.
 */
package app.coins;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {

    public final ImageBatchLoader loader;
    public final View progressBar;

    public ImageLoadListener(ImageBatchLoader loader, View progressBar) {
        this.loader = loader;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        loader.errorCount++;
        loader.onImageFinished();
        // Returning false lets Glide continue its normal handling, so the target still receives
        // the result or the failure.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        loader.onImageFinished();
        return false;
    }
}
