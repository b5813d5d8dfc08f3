package app.util.text;

import com.applovin.exoplayer2.l.ai;
import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

/**
 * This class is implemented to create threads with names.
 *
 */
public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Selects the creation routine: 0 goes to ai.b, any other value to Util.a.
     */
    public final int kind;
    public final String threadName;


    /**
     * Creates a NamedThreadFactory instance to create threads with specified name.
     */
    public NamedThreadFactory(String threadName, int kind) {
        this.kind = kind;
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Both branches get the same name and runnable; kind only picks the callee.
        switch (kind) {
            case 0:
                return ai.b(threadName, r);
            default:
                return Util.a(threadName, r);
        }
    }
}
