package cache;

import com.template.guide.GuideActivity;

import java.io.File;

import app.guide.GuideManager;

/**
 * The first guide manager: makes the folder the guide's configs are cached in.
 */
public final class CacheLocation extends GuideManager {
    public static final CacheLocation INSTANCE = new CacheLocation();
    public static final CacheLocation instance = INSTANCE;

    public String directory;

    private CacheLocation() {
    }

    @Override
    public void onInitialize(GuideActivity activity) {
        File dir = new File(activity.getFilesDir(), "guide_cache");
        dir.mkdirs();
        directory = dir.getPath();
        finish();
    }

    @Override
    public void cleanup() {
    }
}
