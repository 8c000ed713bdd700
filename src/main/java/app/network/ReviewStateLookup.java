/*
 * Defers resolving ReviewState through Koin until invoke, and picks the scope the same way on
 * every call.
 */
package app.network;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Same lookup as ReviewPrefsLookup but for ReviewState. It forwards the stored parameters function
 * with the request.
 */
public final class ReviewStateLookup extends Lambda implements Function0 {
  public final KoinComponent component;
  public final Function0 parameters;

  @Override
  public final Object invoke() {
    KoinComponent component = this.component;
    Function0 parameters = this.parameters;
    // The stored parameters function goes to Koin on every invoke, so a definition that reads
    // parameters receives them. The qualifier is always null.
    return (component instanceof KoinScopeComponent ?
        ((KoinScopeComponent)component).getScope() :
        component.getKoin().getScopeRegistry().getRootScope()).get(
        Reflection.getOrCreateKotlinClass(ReviewState.class),
        null, parameters);
  }

  /**
   * qualifier is discarded, and only parameters is kept for invoke.
   */
  public ReviewStateLookup(KoinComponent component, Qualifier qualifier, Function0 parameters) {
    // Arity zero, since invoke takes no arguments.
    super(0);
    this.component = component;
    this.parameters = parameters;
  }
}
