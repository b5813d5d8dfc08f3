/*
 * Carries four untyped arguments and a mode, so one Runnable class can defer ten different static
 * calls into library code. The constructor stores the values as plain Objects, and run casts them
 * back to the types the chosen target needs. Whoever builds an instance must therefore supply the
 * exact types, in the exact order, that the mode's target expects. A value of the wrong type
 * surfaces as a ClassCastException inside run on the executing thread, not in the constructor; a
 * null passes every cast unchanged.
 */
package app.callbacks;

import android.content.Context;

import com.appodeal.ads.b0;
import com.appodeal.ads.l;
import com.appodeal.ads.r;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.my.tracker.obfuscated.m;
import com.my.tracker.obfuscated.m0;
import com.my.tracker.obfuscated.s0_2;
import com.my.tracker.obfuscated.w;
import com.my.tracker.obfuscated.w0;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.my.tracker.personalize.PersonalizeResponse;
import com.my.tracker.recsys.OfferRequest;
import com.yandex.div.histogram.DivParsingHistogramReporterImpl;
import com.yandex.div.state.DivStateCacheImpl;

import java.util.List;

import org.json.JSONObject;

public final class MultiArgRunnable implements Runnable {

    /**
     * The four slots are positional and their meaning changes by mode: in mode 3 first is a List
     * and fourth a Context, while in mode 4 first is the Context.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int mode;

    /**
     * Nothing is checked here, and mode is stored as given; values outside 0 to 8 all behave like
     * mode 9.
     */
    public MultiArgRunnable (Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override

    public final void run() {
        switch (mode) {
            case 0:
                b0.d((b0)first, (r)second, (l)third, fourth);
                break;
            case 1:
                // The JSONObject leads and the listener comes third, matching the parameter order
                // of ViewOnClickListener.a rather than grouping by owner.
                ViewOnClickListener.a((JSONObject)first, (String)second, (ViewOnClickListener)third, (String)fourth);
                break;
            case 2:
                MediaSourceEventListener.EventDispatcher.a((MediaSourceEventListener.EventDispatcher)first, (MediaSourceEventListener)second, (MediaSource.MediaPeriodId)third, (MediaLoadData)fourth);
                break;
            case 3:
                m0.b((List)first, (String)second, (m0.b_2)third, (Context)fourth);
                break;
            case 4:
                w.b((Context)first, (w0)second, (m)third, (s0_2)fourth);
                break;
            case 5:
                // Modes 5 and 6 pass the same client, listener and request and differ only in the
                // fourth slot: a String for b, a PersonalizeResponse for c.
                PersonalizeApiClient.b((PersonalizeApiClient)first, (PersonalizeApiClient.OnCompleteListener)second, (PersonalizeRequest)third, (String)fourth);
                break;
            case 6:
                PersonalizeApiClient.c((PersonalizeApiClient)first, (PersonalizeApiClient.OnCompleteListener)second, (PersonalizeRequest)third, (PersonalizeResponse)fourth);
                break;
            case 7:
                OfferRequest.b((OfferRequest.OnCompleteListener)first, (OfferRequest)second, (List)third, (String)fourth);
                break;
            case 8:
                // Here the JSONObject leads and the reporter instance is second, whereas in mode 9
                // the cache instance is first.
                DivParsingHistogramReporterImpl.a((JSONObject)first, (DivParsingHistogramReporterImpl)second, (String)third, (String)fourth);
                break;
            // Mode 9 and every unmatched mode take this branch, so a bad mode runs the state-cache
            // call rather than doing nothing.
            case 9: default:
                DivStateCacheImpl.b((DivStateCacheImpl)first, (String)second, (String)third, (String)fourth);
                break;
        }
    }

}
