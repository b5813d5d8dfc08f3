/*
 * Shows a swipeable pager of pictures whose addresses come from the fragment arguments: either the
 * parts of a parsed message under "page", or the single "url" string. The inner adapter creates
 * one view per address on demand. YouTube addresses are loaded through the image batch loader into
 * a content view, and all others are loaded with Glide into a zoomable photo view. The adapter
 * removes each view when the pager drops it.
 */
package app.screens;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.viewcore.hacked_photoview_no_fling.PhotoView;
import com.template.guide.view.MyContentShower;

import app.coins.ImageBatchLoader;
import app.coins.MessageParser;
import app.ui.guide.BaseGuideFragment;

import java.util.ArrayList;
import java.util.List;

public class WebFragment extends BaseGuideFragment {
    public ViewPager pager;

    @Override
    public final int getLayoutId() {
        return R.layout.image_observer;
    }

    @Override
    public final void onViewReady(){
        pager = (ViewPager) findView(R.id.view_pager);
        ArrayList<String> urls = new ArrayList<>();
        MessageParser.ParsedMessage parsed = (MessageParser.ParsedMessage) getArguments().getSerializable("page");
        // Without a "page" argument, the pager has exactly one page, taken from "url".
        if(parsed == null){
            urls.add(this.getArguments().getString("url"));
        } else{
            urls = new ArrayList<>();
            // Each part's text becomes one page address, in part order.
            for (MessageParser.MessagePart part: (ArrayList<MessageParser.MessagePart>) parsed.parts) {
                urls.add(part.text);
            }
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter(getActivity(), urls);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
    }

    public final class ImagePagerAdapter extends PagerAdapter {

        public List<String> urls;
        public FragmentActivity activity;

        public ImagePagerAdapter(FragmentActivity activity, List<String> urls){
            this.activity = activity;
            this.urls = urls;
        }

        @Override
        public final Object instantiateItem(@NonNull ViewGroup container, int position){
            View child;
            if (this.urls.get(position).contains("www.youtube.com")) {
                MyContentShower view = new MyContentShower(this.activity);
                child = view;
                ImageBatchLoader imageBatchLoader = new ImageBatchLoader(this.activity);
                imageBatchLoader.addImage(view, this.urls.get(position));
                imageBatchLoader.loadImages();
            }else {
                PhotoView view = new PhotoView(container.getContext());
                child = view;
                // Zoom is capped at five times the base scale.
                view.setMaximumScale(5f);
                Glide.with(this.activity).load(this.urls.get(position)).into(view);
            }
            // -1 is MATCH_PARENT, so each page fills the pager.
            container.addView(child, -1, -1);
            // The view itself is the page key, which is why isViewFromObject compares by identity
            // and destroyItem can cast the key back to View.
            return child;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final int getCount() {
            return this.urls.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public final void onViewRelease(){

    }
}
