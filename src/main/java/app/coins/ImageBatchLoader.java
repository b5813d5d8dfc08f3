/*
 * Collects image views paired with URLs, starts Glide loads for them, and runs onComplete once
 * every queued entry has reported finished. addImage queues pairs and returns this for chaining,
 * and loadImages walks the queue. Each entry finishes either at once (a youtube.com or empty URL)
 * or through ImageLoadListener's callbacks, which call onImageFinished. onComplete has to be set
 * before loadImages, because an empty queue runs it directly.
 */
package app.coins;

import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.view.MyContentShower;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageBatchLoader {

    public FragmentActivity activity;
    public Handler handler = new Handler();

    public ArrayList pending = new ArrayList();
    public Runnable onComplete;
    /**
     * Counts finished entries of any kind: loaded, failed or skipped. It is never reset, so one
     * loader serves one batch.
     */
    public int loadedCount;
    public int errorCount = 0;

    public ImageBatchLoader(FragmentActivity activity) {
        this.activity = activity;
    }

    public ImageBatchLoader addImage(MyContentShower display, String url) {
        if (url != null) {
            Pair<MyContentShower, String> pair = new Pair<>(display, url);
            pending.add(pair);
        }
        return this;
    }

    public void loadImages() {
        // An empty batch runs onComplete synchronously on the caller's thread, whereas a non-empty
        // one posts it to the handler.
        if (pending.size() == 0) {
            onComplete.run();
        } else {
            Iterator iter = pending.iterator();
            while (iter.hasNext()) {
                Pair<MyContentShower, String> pair = (Pair<MyContentShower, String>) iter.next();
                // youtube video
                if (pair.second.contains("youtube.com")) {
                    // not loaded here, but it counts as finished so the batch can complete
                    onImageFinished();
                } else
                // empty url: nothing to load
                if (pair.second.length() == 0) {
                    onImageFinished();
                }
                // network image
                else {
                    // The content view must contain a progress_bar child. It stays visible until
                    // the load succeeds, and a failure leaves it shown.
                    View progressBar = pair.first.findViewById(R.id.progress_bar);
                    progressBar.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(pair.second).listener(new ImageLoadListener(this, progressBar)).into(pair.first.image);
                }
            }
        }
    }

    public void onImageFinished() {
        loadedCount++;
        // Completion is detected by counting. With three queued images, the third finish call
        // makes loadedCount 3, equal to pending.size(), and posts onComplete once. Null URLs were
        // never queued, so they are not counted.
        if (loadedCount == pending.size() && onComplete != null) {
            if (errorCount > 0) {
                Toast.makeText(activity, "error loading " + errorCount + " images", Toast.LENGTH_SHORT).show();
            }
            handler.post(onComplete);
        }
    }
}
