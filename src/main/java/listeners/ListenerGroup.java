package listeners;

import java.util.ArrayList;

import app.callback.Consumer2;

/**
 * Callbacks waiting for one event: Consumer2 items get the value, Runnable items just run.
 */
public final class ListenerGroup {
    /** 0: load-status consumers, 1: completion runnables. */
    public final int kind;
    @SuppressWarnings("rawtypes")
    public final ArrayList items = new ArrayList();

    public ListenerGroup(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public final void dispatch(Object value) {
        for (Object item : new ArrayList<Object>(items)) {
            if (item instanceof Consumer2) ((Consumer2<Object>) item).execute(value);
            else if (item instanceof Runnable) ((Runnable) item).run();
        }
    }
}
