/*
 * Hosts the guide screen: it sets the layout, loads sounds, hides the status panel and shows a
 * loading fragment, then builds a shared ManagerGroup of the cache-location and settings managers.
 * Each manager gets a group-wide CounterListener, and each manager with dependencies gets a
 * CountdownListener registered on those dependencies, so completions flow from managers to the
 * group. Managers without dependencies are started last, after all wiring is done. The group lives
 * in a static field, so a previous group is reset on each create and the current one on destroy.
 */
package com.template.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.RunnableAction;

import app.screen.HostActivity;

import cache.CacheLocation;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.view.StatusPanel;

import java.io.IOException;
import java.util.List;

import app.guide.CountdownListener;
import app.guide.CounterListener;
import app.guide.GuideManager;
import app.guide.ManagerGroup;
import app.guide.ManagerList;

import app.locator.ServiceLocator;

import app.screens.LoadScreenFragment;

import settings.AppSettings;

import app.coins.SoundPlayer;

public class GuideActivity extends HostActivity {

    /**
     * Static, so it outlives a single activity instance; it is built with this activity, which is
     * why it is reset both before replacement and in onDestroy.
     */
    public static ManagerGroup engine;
    public StatusPanel statusPanel;

    @Override
    public final void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(null);
        // When the activity is already finishing after the base onCreate, no layout, sounds or
        // managers are set up.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.main);

        // A sound loading failure is rethrown unchecked, so activity creation fails instead of
        // continuing without sounds.
        try {
            SoundPlayer.loadSounds(this);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
        statusPanel = findViewById(R.id.status_panel);
        statusPanel.setVisibility(View.INVISIBLE);
        // The loading fragment is added only when the container holds no fragment, so a second one
        // is never stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.root_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.root_container, new LoadScreenFragment())
                    .commitAllowingStateLoss();
        }

        // The old group is reset before the static reference is overwritten, since afterwards
        // nothing points to it.
        if (engine != null) {
            engine.resetManagers();
        }
        // Start manager chain and wire completion
        engine = new ManagerGroup(this);
        engine.managers.add(CacheLocation.INSTANCE);
        engine.managers.add(AppSettings.INSTANCE);
        ManagerGroup group = engine;
        group.onAllComplete = new RunnableAction(this, 16);
        // One CounterListener instance is shared by every manager, so the group hears from each of
        // them.
        CounterListener groupListener = new CounterListener(group);
        for (GuideManager manager : group.managers) {
            manager.pending.add(groupListener);
        }
        ManagerList managerList = group.managers;
        GuideActivity activity = group.activity;
        // A manager with dependencies starts once all of them report back
        for (GuideManager manager : managerList) {
            // A null result means the manager has no dependencies; otherwise one CountdownListener
            // is shared by all its dependencies and holds the manager it will start.
            List<GuideManager> dependencies = managerList.resolveDependencies(manager);
            if (dependencies == null) {
                continue;
            }
            CountdownListener dependencyListener = new CountdownListener(dependencies, manager, activity);
            for (GuideManager dependency : dependencies) {
                dependency.pending.add(dependencyListener);
            }
        }
        // Managers without dependencies start right away
        for (GuideManager manager : managerList) {
            if (managerList.resolveDependencies(manager) == null) {
                manager.initialize(activity);
            }
        }

        ServiceLocator.guideRewardState.register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (engine != null) {
            engine.resetManagers();
        }
    }
}
