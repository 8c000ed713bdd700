/*
 * Holds a controller and a callback object under one lock and keeps them paired whichever is set
 * first. Setting the callbacks forwards them to the controller if one exists, and setting the
 * controller replays any stored callbacks. RemoteException from the forward is logged, not thrown.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.util.m_2;

import i7.mo;
import i7.nn;

import javax.annotation.concurrent.GuardedBy;

public final class c_2 {
    /**
     * Monitor object guarding both b and c.
     */
    public final Object a = new Object();
    @GuardedBy("lock")
    public nn b;
    @GuardedBy("lock")
    public a_2 c;

    public void a(@RecentlyNonNull a_2 videoLifecycleCallbacks) {
        synchronized (a) {
            this.c = videoLifecycleCallbacks;
            if (b != null) {
                try {
                    b.X3(new mo(videoLifecycleCallbacks));
                } catch (RemoteException e) {
                    m_2.q("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    public final void b(nn controller) {
        synchronized (this.a) {
            this.b = controller;
            if (this.c != null) {
                // Calling a while holding the lock is allowed because Java monitors are reentrant
                // for the same thread.
                a(this.c);
            }
        }
    }

    /**
     * Callbacks for video controller
     */
    public static abstract class a_2 {

        /**
         * Every hook has an empty default, so a subclass may override any subset of them.
         */
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
