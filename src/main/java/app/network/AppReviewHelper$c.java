package app.network;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

/**
 * Looks up ReviewPrefs through uf.b_2.a() when the component implements it, otherwise through
 * component.b(). Qualifier and parameters are not kept.
 */
public final class AppReviewHelper$c extends Lambda implements Function0 {
  public final uf.a_2 component;

  @Override
  public final Object invoke() {
    uf.a_2 component = this.component;
    return (component instanceof uf.b_2 ?
        ((uf.b_2)component).a() :
        component.b().a.d).a(
        Reflection.getOrCreateKotlinClass(ReviewPrefs.class),
        null, null);
  }

  public AppReviewHelper$c(uf.a_2 component, cg.a_2 qualifier, Function0 parameters) {
    super(0);
    this.component = component;
  }
}
