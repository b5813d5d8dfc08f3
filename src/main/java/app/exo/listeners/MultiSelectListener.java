/*
 * Holds up to three objects and an index, and forwards them with each callback's own argument to a
 * static handler. invoke chooses among three handlers by kind, while onTracksSelected and
 * onSuccess ignore kind. The general constructor takes kind explicitly, and the
 * DefaultTrackSelector constructor fixes it at 2 and fills the fields that onTracksSelected reads.
 */
package app.exo.listeners;

import com.applovin.exoplayer2.an;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.target.w;
import com.my.target.z6_2;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.wo0;

import java.util.List;

public final class MultiSelectListener implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback, OnSuccessListener, h60.a_2 {
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;

    @Override
    public final void invoke(Object obj) {
        // Kind 0 uses the b_2.a_2 types, kind 1 the EventTime and PositionInfo types, and any
        // other value the i8_2 types. In each branch second and third are cast to the same type,
        // and index always sits between first and them.
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a_2.f0((com.applovin.exoplayer2.a.b_2.a_2) first, index, (an.e_2) second, (an.e_2) third, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.q((AnalyticsListener.EventTime) first, index, (Player.PositionInfo) second, (Player.PositionInfo) third, (AnalyticsListener) obj);
                return;
            default:
                km.f0((i8_2.a_2) first, index, (wo0.e_2) second, (wo0.e_2) third, (i8_2) obj);
        }
    }

    public MultiSelectListener(Object first, int index, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onTracksSelected(boolean disabled, List overrides) {
        // disabled and overrides come from the dialog; the selector, its Parameters, index and the
        // TrackGroupArray were captured by the DefaultTrackSelector constructor.
        TrackSelectionDialogBuilder.a((DefaultTrackSelector) first, (DefaultTrackSelector.Parameters) second, index, (TrackGroupArray) third, disabled, overrides);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value is cast to AppSetIdInfo, and first, second and third must be a w, a
        // z6_2 and a String.
        w.a((w) first, index, (z6_2) second, (String) third, (AppSetIdInfo) obj);
    }

    /**
     * Stores its arguments in a different order from its parameters: parameters goes to second and
     * trackGroupArray to third, which is the layout onTracksSelected reads.
     */
    public MultiSelectListener(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, int i, TrackGroupArray trackGroupArray) {
        this.kind = 2;
        this.first = defaultTrackSelector;
        this.second = parameters;
        this.index = i;
        this.third = trackGroupArray;
    }
}
