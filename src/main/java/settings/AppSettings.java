/*
 * A singleton guide manager. On initialize it builds two RemoteDataControllers from the launcher's
 * guide URLs, one for the game config and one for the menu config, and refreshes both. Each
 * controller's completion listener posts to the main thread, takes the cached data or else the
 * stored data, and calls onLoaded; the second completion calls finish. cleanup cancels any load
 * still pending.
 */
package settings;

import com.template.guide.GuideActivity;
import com.template.guide.controller.managers.remote_data.controller.RemoteDataController;

import app.guide.GuideManager;
import app.locator.ServiceLocator;
import cache.CacheEntry;
import cache.CacheLocation;
import dependency.DependsOn;
import factories.ConfigFactory;
import model.config.GameConfig;
import model.config.MenuConfig;
import request.RequestParams;

/**
 * Loads the guide's game config and menu config from the launcher's guide URLs, falling back to
 * the copies cached on disk, and finishes when both are there.
 */
@DependsOn(CacheLocation.class)
public final class AppSettings extends GuideManager {
    public static final AppSettings INSTANCE = new AppSettings();

    public GameConfig config = new GameConfig();
    public MenuConfig menuConfig = new MenuConfig();

    private RemoteDataController<GameConfig> configController;
    private RemoteDataController<MenuConfig> menuController;
    private int loaded;

    private AppSettings() {
    }

    @Override
    public void onInitialize(GuideActivity activity) {
        // Reset so that a repeated initialize again waits for two fresh completions.
        loaded = 0;
        String settingsUrl = ServiceLocator.launcherData.getGuideSettingsUrl();
        // The content URL is a LocalizedText, so toString gives the translation for the current
        // locale.
        String contentUrl = ServiceLocator.launcherData.getGuideContentUrl().toString();
        configController = new RemoteDataController<>(new CacheEntry<GameConfig>("game_config",
                new ConfigFactory(ConfigFactory.GAME_CONFIG)), settingsUrl, new RequestParams(1, settingsUrl));
        menuController = new RemoteDataController<>(new CacheEntry<MenuConfig>("menu_config",
                new ConfigFactory(ConfigFactory.MENU_CONFIG)), contentUrl, new RequestParams(0, contentUrl));
        // Loads may answer on a network thread; the managers go on on the main thread.
        configController.listeners.items.add((Runnable) () -> handler.post(() -> {
            // Prefers the freshly cached data and uses the stored copy only when cachedData is
            // null.
            config = configController.cachedData != null ? configController.cachedData : configController.storedData;
            onLoaded();
        }));
        menuController.listeners.items.add((Runnable) () -> handler.post(() -> {
            menuConfig = menuController.cachedData != null ? menuController.cachedData : menuController.storedData;
            onLoaded();
        }));
        configController.refresh();
        menuController.refresh();
    }

    private void onLoaded() {
        // Pre-increment: the first completion makes 1, the second makes 2 and finishes. A third
        // would make 3 and not finish again.
        if (++loaded == 2) finish();
    }

    @Override
    public void cleanup() {
        // The null checks cover cleanup being called before onInitialize has built the
        // controllers.
        if (configController != null) configController.cancelPending();
        if (menuController != null) menuController.cancelPending();
    }
}
