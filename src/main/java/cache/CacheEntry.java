package cache;

import factories.ConfigFactory;
import model.config.BaseConfig;

/**
 * A config kept on disk under fileName in CacheLocation's directory.
 */
public final class CacheEntry<T extends BaseConfig> {
    public final String fileName;
    public final ConfigFactory factory;

    public CacheEntry(String fileName, ConfigFactory factory) {
        this.fileName = fileName;
        this.factory = factory;
    }
}
