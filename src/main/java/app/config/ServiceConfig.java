/*
 * Holds the Android context and the list of mediation configurations given at construction, as
 * public final fields for callers to read.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import app.ads.AdSizeSpec;
import app.mediation.MediationConfig;

import java.util.List;

public class ServiceConfig {
    public final Context context;

    public ServiceConfig(@RecentlyNonNull Context context, @RecentlyNonNull List<MediationConfig> list, @RecentlyNonNull Bundle bundle, AdSizeSpec adSize) {
       this.context=context;
       this.listeners=list;
    }

    public final List<MediationConfig> listeners;

}
