package app.network;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

/**
 * Same lookup as AppReviewHelper$c but for ReviewState. It forwards the stored parameters function
 * with the request.
 */
public final class AppReviewHelper$d extends Lambda implements Function0 {
  public final uf.a_2 component;
  public final Function0 parameters;

  @Override
  public final Object invoke() {
    uf.a_2 component = this.component;
    Function0 parameters = this.parameters;
    return (component instanceof uf.b_2 ?
        ((uf.b_2)component).a() :
        component.b().a.d).a(
        Reflection.getOrCreateKotlinClass(ReviewState.class),
        null, parameters);
  }

  /**
   * qualifier is discarded, and only parameters is kept for invoke.
   */
  public AppReviewHelper$d(uf.a_2 component, cg.a_2 qualifier, Function0 parameters) {
    super(0);
    this.component = component;
    this.parameters = parameters;
  }
}
