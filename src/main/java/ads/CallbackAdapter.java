/*
 * Implements Callback by passing each InitResult to the wrapped AdsHolder.Listener, which must be
 * a SplashInitCallback or the cast throws.
 */
package ads;

import callbacks.Callback;
import callbacks.InitResult;

import handlers.SplashInitCallback;

public final class CallbackAdapter implements Callback {
  public final AdsHolder.Listener callback;

  public CallbackAdapter(AdsHolder.Listener callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(InitResult result) {
    ((SplashInitCallback) callback).onResult(result);
  }
}
