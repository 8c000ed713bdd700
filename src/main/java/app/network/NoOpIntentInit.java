/*
 * Implements a Kotlin one-argument function whose invoke ignores its input and returns
 * Unit.INSTANCE.
 */
package app.network;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Default init for startActivityWith that leaves the Intent unchanged. A single shared instance
 * suffices because it holds no state.
 */
public final class NoOpIntentInit extends Lambda implements Function1 {
  public static final NoOpIntentInit INSTANCE = new NoOpIntentInit();

  @Override
  @NonNull
  public Object invoke(@NonNull Object intent) {
    return Unit.INSTANCE;
  }

  public NoOpIntentInit() {
    // super(1) gives Lambda an arity of one, matching Function1's single parameter.
    super(1);
  }
}
