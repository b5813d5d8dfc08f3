/*
 * Serializable root for config models, so ObjectOutputStream can write them; every instance starts
 * with its own empty CachedValue.
 */
package model.config;

import java.io.Serializable;

public class BaseConfig implements Serializable {
    public CachedValue cache = new CachedValue();

    public static final class CachedValue implements Serializable {
        public String key;
        public long timestamp;
    }
}
