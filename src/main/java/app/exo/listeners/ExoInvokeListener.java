/*
 * Captures one target and, on invoke, passes it with the received listener to one of seven static
 * helpers on a_2, chosen by kind. Every branch has the same shape, and only the helper called
 * differs.
 */
package app.exo.listeners;

public final class ExoInvokeListener implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final com.applovin.exoplayer2.a.b_2.a_2 target;

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 5 each name their own helper; every other value, including negatives, falls
        // to m rather than failing, so a wrong kind quietly runs that handler.
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a_2.h(target, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a_2.q(target, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 2:
                com.applovin.exoplayer2.a.a_2.I(target, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.c0(target, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.p(target, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 5:
                com.applovin.exoplayer2.a.a_2.P(target, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.m(target, (com.applovin.exoplayer2.a.b_2) obj);
        }
    }
    public ExoInvokeListener(com.applovin.exoplayer2.a.b_2.a_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
