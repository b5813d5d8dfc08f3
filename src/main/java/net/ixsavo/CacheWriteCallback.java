/*
 * Handles the status of a remote config load. When the load succeeded, the controller is inactive,
 * or a cache file already exists, it writes the loaded data to the cache file if it changed,
 * stores it and notifies listeners. Otherwise it schedules another load on the controller's
 * handler. The cache path is the CacheLocation directory joined with the entry's fileName by
 * File.separator.
 */
package net.ixsavo;

import android.os.Handler;

import app.callback.Consumer2;
import app.ui.RunnableAction;
import app.util.text.TextUtilsKt;
import cache.CacheEntry;
import cache.CacheLocation;
import com.template.guide.controller.managers.remote_data.controller.DataLoader;
import com.template.guide.controller.managers.remote_data.controller.RemoteDataController;
import model.config.BaseConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public final class CacheWriteCallback implements Consumer2 {
    public final RemoteDataController controller;

    public CacheWriteCallback(RemoteDataController remoteDataController) {
        this.controller = remoteDataController;
    }

    @Override
    public final void execute(Object obj) {
        boolean z;
        RemoteDataController remoteDataController = this.controller;
        DataLoader.LoadedStatus loadedStatus = (DataLoader.LoadedStatus) obj;
        // Either an inactive controller or a successful load accepts the data at once, without
        // checking the disk.
        if (!remoteDataController.active || loadedStatus == DataLoader.LoadedStatus.SUCCESS) {
            z = true;
        } else {
            // A failed load may still go on when a cached copy exists on disk
            CacheEntry entry = remoteDataController.config;
            String path = TextUtilsKt.appendTwoStrings(new StringBuilder().append(CacheLocation.instance.directory),
                    File.separator, entry.fileName);
            // Example: the controller is active, the status is not SUCCESS and no file exists at
            // directory/fileName, so z is false and the retry branch runs.
            z = new File(path).exists();
        }
        if (z) {
            BaseConfig t = remoteDataController.loader.data;
            // This is a reference comparison: only the exact instance held in storedData skips the
            // write, while an equal but distinct object is written again.
            if (t != remoteDataController.storedData) {
                CacheEntry entry = remoteDataController.config;
                String path = CacheLocation.instance.directory + File.separator + entry.fileName;
                try {
                    File file = new File(path);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // try-with-resources closes the object stream and then the file stream, even
                    // if writeObject throws.
                    try (FileOutputStream fileStream = new FileOutputStream(path);
                         ObjectOutputStream objectStream = new ObjectOutputStream(fileStream)) {
                        objectStream.writeObject(t);
                        objectStream.flush();
                    }
                } catch (Exception e) {
                    // Write failures are only printed; execution still falls through to publish
                    // the data below.
                    e.printStackTrace();
                }
            }
            // Listeners receive the loaded object whether or not the disk write succeeded.
            remoteDataController.cachedData = t;
            remoteDataController.notifyListeners();
            return;
        }
        Handler handler = remoteDataController.handler;
        DataLoader loader = remoteDataController.loader;
        // Retry: a RunnableAction for the loader is posted after refreshInterval milliseconds, and
        // listeners are not notified on this path.
        handler.postDelayed(new RunnableAction(loader, 17), remoteDataController.refreshInterval);
    }
}
