/*
 * Stores a target, a boolean and an int, and when invoke receives a listener it forwards all three
 * with that listener to a static helper on a_2: W for kind 0, d for any other kind, with the
 * arguments in the same order.
 */
package app.exo.listeners;

public final class ExoFlagInvokeListener implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final com.applovin.exoplayer2.a.b_2.a_2 target;
    public final boolean flag;
    public final int value;

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a_2.W(target, flag, value, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.d(target, flag, value, (com.applovin.exoplayer2.a.b_2) obj);
        }
    }

    public ExoFlagInvokeListener(com.applovin.exoplayer2.a.b_2.a_2 target, boolean flag, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }
}
