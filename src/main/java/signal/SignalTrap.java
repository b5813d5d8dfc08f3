/*
 * A shared SignalHandler whose handle method does nothing, so signals routed here have no effect.
 */
package signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * Simple signal trapping.
 */
public final class SignalTrap implements SignalHandler {

  public static final SignalTrap INSTANCE = new SignalTrap();

  @Override
  public final void handle(Signal signal) {
  }
}
