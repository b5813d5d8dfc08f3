package factories;

/**
 * Which config a cache entry holds: GAME_CONFIG (26) or any other type for the menu config.
 */
public final class ConfigFactory {
    public static final int GAME_CONFIG = 26;
    public static final int MENU_CONFIG = 27;

    public final int type;

    public ConfigFactory(int type) {
        this.type = type;
    }
}
