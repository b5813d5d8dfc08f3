/*
 * Executor that either runs each command on the calling thread or hands it to
 * DivKitHistogramsModule.a, depending on mode. Five shared instances exist: modes 0 to 3 run
 * commands inline, and HISTOGRAM (mode 4) delegates.
 */
package threading;

import com.yandex.div.core.dagger.DivKitHistogramsModule;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {

    public static final ImmediateExecutor DIRECT_A = new ImmediateExecutor(0);
    public static final ImmediateExecutor DIRECT_B = new ImmediateExecutor(1);
    public static final ImmediateExecutor DIRECT_C = new ImmediateExecutor(2);
    public static final ImmediateExecutor DIRECT_D = new ImmediateExecutor(3);
    public static final ImmediateExecutor HISTOGRAM = new ImmediateExecutor(4);

    public final int mode;

    public ImmediateExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                command.run();
                break;
            default:
                // Any mode above 3, including one passed to the public constructor, is routed
                // here.
                DivKitHistogramsModule.a(command);
                break;
        }
    }
}
