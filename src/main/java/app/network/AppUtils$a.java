package app.network;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Default init for startActivityWith that leaves the Intent unchanged. A single shared instance
 * suffices because it holds no state.
 */
public final class AppUtils$a extends Lambda implements Function1 {
  public static final AppUtils$a INSTANCE = new AppUtils$a();

  @Override
  @NonNull
  public Object invoke(@NonNull Object intent) {
    return Unit.INSTANCE;
  }

  public AppUtils$a() {
    super(1);
  }
}
