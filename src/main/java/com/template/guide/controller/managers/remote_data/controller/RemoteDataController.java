/*
 * Keeps one config object with a disk-cached copy and a network loader. The constructor reads the
 * cached copy from the cache directory, falling back to a fresh GameConfig or MenuConfig, and
 * creates a DataLoader whose results reach a CacheWriteCallback bound to this controller. refresh
 * either runs the queued listeners at once when the stored copy matches the key and is recent, or
 * starts a network load. notifyListeners runs and then empties the listener list, and
 * cancelPending drops queued handler work, the in-flight call and all listeners.
 */
package com.template.guide.controller.managers.remote_data.controller;

import android.os.Handler;

import cache.CacheEntry;
import cache.CacheLocation;

import app.callback.BiCallback;

import model.config.BaseConfig;
import model.config.GameConfig;
import model.config.MenuConfig;

import factories.ConfigFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import listeners.ListenerGroup;

import net.ixsavo.CacheWriteCallback;

public final class RemoteDataController<TData extends BaseConfig> {
    public final ListenerGroup listeners = new ListenerGroup(1);
    public CacheEntry<TData> config;
    public boolean active;
    public Handler handler = new Handler();
    /**
     * Freshness window in milliseconds used by refresh.
     */
    public long refreshInterval = 1000L;
    public TData cachedData;
    public TData storedData;
    public TData pendingData;
    public DataLoader<TData> loader;
    public String sourceKey;

    public RemoteDataController(CacheEntry config, String key, BiCallback apiCall) {
        this.config = config;
        this.active = true;
        Objects.requireNonNull(config);
        CacheLocation location = CacheLocation.INSTANCE;
        String fileName = config.fileName;

        // Load the cached copy from disk if present, else use a default config
        Serializable fallback;
        // Factory type 26 selects a GameConfig default; any other type selects a MenuConfig
        // default.
        switch (((ConfigFactory) config.factory).type) {
            case 26 -> fallback = new GameConfig();
            default -> fallback = new MenuConfig();
        }
        String path = location.directory + File.separator + fileName;
        Serializable loaded = null;
        // Any failure while opening or reading the file, including a missing file or a class
        // mismatch, leaves loaded null, so the default is used.
        try (FileInputStream fis = new FileInputStream(path);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            loaded = (Serializable) ois.readObject();
        } catch (Exception ignore) {}
        if (loaded == null) loaded = fallback;

        this.storedData = (TData) loaded;
        this.sourceKey = key;
        this.loader = new DataLoader<>(key, apiCall);
        // Loader results reach this controller through the CacheWriteCallback registered here.
        this.loader.callbacks.items.add(new CacheWriteCallback(this));
    }

    public final void notifyListeners() {
        ListenerGroup group = listeners;
        Objects.requireNonNull(group);
        // Listeners run from a snapshot, so one may change the list while the loop runs; the list
        // is then cleared, so each registration fires at most once.
        ArrayList<Runnable> arrayList = new ArrayList<>(group.items);
        for (Runnable listener : arrayList) {
            if (listener == null) continue;
            listener.run();
        }
        listeners.items.clear();
    }

    public final void cancelPending() {
        handler.removeCallbacksAndMessages(null);
        // The call is null until the first load, so cancel is skipped before any request was made.
        if (loader.call != null) loader.call.cancel();
        listeners.items.clear();
    }

    public final void refresh() {
        BaseConfig storedData = this.storedData;
        // A stored copy fetched for a different key is reloaded regardless of its age.
        boolean staleKey = !sourceKey.equals(storedData.cache.key);
        // A copy younger than refreshInterval milliseconds is used without a reload
        boolean fresh = System.currentTimeMillis() - storedData.cache.timestamp < refreshInterval;
        if (!staleKey && fresh) {
            notifyListeners();
            return;
        }
        loader.load();
    }
}
