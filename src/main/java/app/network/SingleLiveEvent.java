/*
 * Extends MutableLiveData so that each setValue raises a pending flag before dispatching. Each
 * observer is registered wrapped in a MultiCallback built from this event and the observer. A
 * warning is logged when observe is called while active observers already exist.
 */
package app.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.livematch.MultiCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/** A {@link MutableLiveData} for one-time {@link #setValue(Object)} events. */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
  public final static int INITIAL_VERSION = 0;

  /**
   * Set true on every setValue before super dispatches, so it is already raised when the wrapped
   * observers run.
   */
  public final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
    // The registration still goes ahead; logging the warning is the only effect.
    if (hasActiveObservers()) {
      Log.w("SingleLiveEvent", "Multiple observers registered "+
          "but only one will be notified of changes.");
    }

    super.observe(owner, new MultiCallback(this, observer));
  }

  @Override
  public void setValue(@Nullable T value) {
    pending.set(true);
    super.setValue(value);
  }
}
