// Stand-in for an outside SDK internal repository part, under the name the app code uses: a repository over remote, local and settings sources.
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
