// Stand-in for a Google Mobile Ads SDK internal repository built from its sources, under the name the app code uses.
package repository;

import di.LazyObject;

public final class Repository {
    public final RemoteSource remote;
    public final LazyObject lazyRemote;
    public final LocalSource local;
    public final LazyObject lazyLocal;
    public final SettingsSource settings;

    public Repository(RemoteSource remote, LazyObject lazyRemote, LocalSource local, LazyObject lazyLocal, SettingsSource settings) {
        this.remote = remote;
        this.lazyRemote = lazyRemote;
        this.local = local;
        this.lazyLocal = lazyLocal;
        this.settings = settings;
    }
}
