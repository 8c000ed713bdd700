// Stand-in for Firebase components' OptionalProvider (its no-op handler).
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;

public final class OptionalProvider {
    public static final Deferred.DeferredHandler<Object> NOOP_HANDLER = provider -> { };

    private OptionalProvider() {
    }
}
