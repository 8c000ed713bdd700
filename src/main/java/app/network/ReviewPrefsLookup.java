/*
 * Defers a Koin lookup of ReviewPrefs until invoke is called, so nothing is resolved when the
 * function object is built, and each call resolves again.
 */
package app.network;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Looks up ReviewPrefs through getScope() when the component has its own scope, otherwise through
 * the root scope of component.getKoin(). Qualifier and parameters are not kept.
 */
public final class ReviewPrefsLookup extends Lambda implements Function0 {
  public final KoinComponent component;

  @Override
  public final Object invoke() {
    KoinComponent component = this.component;
    // Passes null for both qualifier and parameters, so only the unqualified ReviewPrefs
    // definition is requested.
    return (component instanceof KoinScopeComponent ?
        ((KoinScopeComponent)component).getScope() :
        component.getKoin().getScopeRegistry().getRootScope()).get(
        Reflection.getOrCreateKotlinClass(ReviewPrefs.class),
        null, null);
  }

  public ReviewPrefsLookup(KoinComponent component, Qualifier qualifier, Function0 parameters) {
    // super(0) sets the Lambda's arity to zero, matching Function0.
    super(0);
    this.component = component;
  }
}
