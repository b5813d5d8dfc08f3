package app.banner;

import com.yandex.mobile.ads.banner.d_2;

/**
 * {@link Runnable} that invokes one of the banner's static callbacks on {@code target}.
 */
public final class BannerTaskRunnable implements Runnable {

    /** Which d_2 method to call: e=0, c=1, a=2. */
    public final int mode;
    public final d_2 target;

    public BannerTaskRunnable(d_2 d, int mode) {
        this.mode = mode;
        this.target = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any mode other than 0 or 1 calls d_2.a, not only mode 2.
        switch (mode) {
            case 0:
                d_2.e(target);
                return;
            case 1:
                d_2.c(target);
                return;
            default:
                d_2.a(target);
        }
    }
}
