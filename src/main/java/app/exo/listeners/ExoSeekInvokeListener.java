/*
 * Captures a target, an index and a long position, and on invoke forwards them with the listener
 * to C or U, which take the two numbers in opposite orders. Neither constructor accepts a kind, so
 * it is only ever 0 or 1.
 */
package app.exo.listeners;

public final class ExoSeekInvokeListener implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final com.applovin.exoplayer2.a.b_2.a_2 target;
    public final int index;
    public final long position;

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                // C receives position before index and U receives index before position; each
                // branch's order has to follow its own helper's signature.
                com.applovin.exoplayer2.a.a_2.C(target, position, index, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.U(target, index, position, (com.applovin.exoplayer2.a.b_2) obj);
        }
    }

    // The argument order picks the kind: (long, int) is kind 0, (int, long) is kind 1.
    public ExoSeekInvokeListener(com.applovin.exoplayer2.a.b_2.a_2 target, long position, int index) {
        this.kind = 0;
        this.target = target;
        this.position = position;
        this.index = index;
    }

    public ExoSeekInvokeListener(com.applovin.exoplayer2.a.b_2.a_2 target, int index, long position) {
        this.kind = 1;
        this.target = target;
        this.index = index;
        this.position = position;
    }
}
