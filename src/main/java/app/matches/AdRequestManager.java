/*
 * Keeps eight untyped slots whose contents depend on which of seven constructors ran, with
 * loaderType telling them apart. One constructor reads drawing resources from the Material
 * calendar style into the slots, two hold the views of a screen, three store dependency objects as
 * given or wrapped, and one stores a context, an executor and four collaborators so create() can
 * start work on them. create() and runTask() tie the executor slot to asynchronous tasks whose
 * results land in loadTask and paint, while createAdLoader and reportNoAdsFallback use no instance
 * state. Readers must cast each slot back to the type its constructor stored.
 */
package app.matches;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlavik.cricketscores.R;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.z2_2;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import i7.ao;
import i7.bh0;
import i7.bo1;
import i7.g30;
import i7.gl;
import i7.hx;
import i7.i71;
import i7.io1;
import i7.iv1;
import i7.j71;
import i7.k40;
import i7.ml;
import i7.o21;
import i7.og0;
import i7.p11;
import i7.p71;
import i7.pg0;
import i7.q71;
import i7.rk;
import i7.sa0;
import i7.sk;
import i7.tf0;
import i7.u21;
import i7.up0;
import i7.uz;
import i7.vc0;
import i7.xk;
import i7.xy0;
import i7.ys;
import i7.z21;
import i7.za0;
import i7.zg0;
import i7.zn1;
import i7.zs;
import i7.zz;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.loading.LoadingLayoutBinding;

import l6.u0_2;

public final class AdRequestManager {
    public final Object context;
    /**
     * Not final because create() assigns it after the type 5 constructor, which leaves it null.
     */
    public Object loadTask;
    public final Object executor;
    public final Object adRequestor;
    public final Object signalsProvider;
    public final Object configProvider;
    public final Object listener;
    /**
     * Also assigned by create() after construction; the type 2 constructor leaves it null, and the
     * type 3 constructor puts the sa0 component here so its other slots can be built from it.
     */
    public Object paint;
    // tells which constructor filled the fields
    public final int loaderType;

    /**
     * Resolves materialCalendarStyle, where resolveOrThrow throws if the theme lacks it, then
     * reads seven resource ids at indices 3, 1, 2, 4, 8, 7 and 9, each defaulting to 0. Each id
     * goes with the context to b_2.a, filling context, loadTask, executor, adRequestor,
     * signalsProvider, configProvider and listener in that order.
     */
    public AdRequestManager(Context context) {
        loaderType = 6;
        TypedArray typedArray = context
                .obtainStyledAttributes(
                        MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle,
                                MaterialCalendar.class.getCanonicalName()),
                        com.google.android.material.R.styleable.MaterialCalendar);
        this.
                context = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(3, 0));
        this.
                loadTask = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(1, 0));
        this.
                executor = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(2, 0));
        this.
                adRequestor = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(4, 0));
        // Index 6 is read as a color list instead of a resource id; only its default color is
        // used, and it is set on the paint below.
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, typedArray, 6);
        this.
                signalsProvider = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(8, 0));
        this.
                configProvider = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(7, 0));
        this.
                listener = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(9, 0));
        // The array is recycled only after every read, since a TypedArray must not be read once
        // recycle() has run.
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(colorStateList.getDefaultColor());
        typedArray.recycle();
    }

    /**
     * Stores the collaborators only; loadTask and paint stay null, and create() is the path shown
     * that fills them.
     */
    public AdRequestManager(Context context, Executor executor, i71 adRequestor, j71 signalsProvider,
                            p71 configProvider, q71 listener) {
        this.loaderType = 5;
        this.context = context;
        this.executor = executor;
        this.adRequestor = adRequestor;
        this.signalsProvider = signalsProvider;
        this.configProvider = configProvider;
        this.listener = listener;
    }

    /**
     * The three arguments are null-checked, each failing with NullPointerException "instance
     * cannot be null", and wrapped in bo1; factories built from fields of the component are
     * wrapped in zn1, and later factories take earlier slots as inputs.
     */
    public AdRequestManager(sa0 component, Context context, String value, xk options) {
        this.loaderType = 3;
        // Must come first, because the factory lines below read the component's o, s0, p and N
        // fields back through this slot.
        this.paint = component;
        Objects.requireNonNull(context, "instance cannot be null");
        this.context = new bo1(context);
        Objects.requireNonNull(options, "instance cannot be null");
        this.executor = new bo1(options);
        Objects.requireNonNull(value, "instance cannot be null");
        this.adRequestor = new bo1(value);
        za0 signalsFactory = new za0(((sa0) this.paint).o, 26);
        // Wraps the factory in zn1 unless it already is one, so a value is never wrapped twice;
        // the same check guards configProvider, listener and loadTask.
        this.signalsProvider = (Object) signalsFactory instanceof zn1 ? signalsFactory : new zn1(signalsFactory);
        xy0 configFactory = new xy0(((sa0) this.paint).s0, 3);
        this.configProvider = (Object) configFactory instanceof zn1 ? configFactory : new zn1(configFactory);
        // Reads the context, signals and config slots, so those assignments must stay above this
        // line; the result becomes the listener slot.
        up0 listenerFactory = new up0(
                (io1) this.context, ((sa0) this.paint).p, ((sa0) this.paint).N,
                (io1) this.signalsProvider, (io1) this.configProvider, z21.a, 7);
        this.listener = (Object) listenerFactory instanceof zn1 ? listenerFactory : new zn1(listenerFactory);
        // Built last because it consumes the listener slot along with context, executor,
        // adRequestor, signals and config; the wrap-once check below is written in inverted form.
        io1 loadTaskFactory = new up0(
                (io1) this.context, (io1) this.executor, (io1) this.adRequestor, (io1) this.listener,
                (io1) this.signalsProvider, (io1) this.configProvider, 2);
        this.loadTask = !(loadTaskFactory instanceof zn1) ? new zn1(loadTaskFactory) : loadTaskFactory;
    }

    /**
     * Stores all eight slots exactly as given, with no null checks.
     */
    public AdRequestManager(u21 context, o21 executor, pg0 adRequestor, zg0 signalsProvider, p11 configProvider,
                            tf0 listener, z2_2 loadTask, bh0 paint) {
        this.loaderType = 4;
        this.context = context;
        this.executor = executor;
        this.adRequestor = adRequestor;
        this.signalsProvider = signalsProvider;
        this.configProvider = configProvider;
        this.listener = listener;
        this.loadTask = loadTask;
        this.paint = paint;
    }

    /**
     * Slot names do not describe contents here: the SwipeRefreshLayout parameter lands in
     * loadTask, the loadingView text view in paint and loadingFailureLayout in executor.
     */
    public AdRequestManager(ConstraintLayout switchRoundAvailable, AppCompatImageView teamImage,
                            FailureLayoutBinding headerBinding, LoadingLayoutBinding teamBinding, RecyclerView mScorecardRV,
                            SwipeRefreshLayout loadingBgImageView, AppCompatTextView loadingView,
                            ConstraintLayout loadingFailureLayout) {
        loaderType = 0;
        this.context = switchRoundAvailable;
        this.adRequestor = teamImage;
        this.signalsProvider = headerBinding;
        this.configProvider = teamBinding;
        this.listener = mScorecardRV;
        this.loadTask = loadingBgImageView;
        this.paint = loadingView;
        this.executor = loadingFailureLayout;
    }

    /**
     * The title view goes to paint, and the six numbered text views fill executor, adRequestor,
     * signalsProvider, configProvider, listener and loadTask in that order.
     */
    public AdRequestManager(ConstraintLayout topLayout, AppCompatTextView titleText,
                            AppCompatTextView firstTextView, AppCompatTextView secondTextView,
                            AppCompatTextView thirdTextView, AppCompatTextView fourthTextView,
                            AppCompatTextView fifthTextView, AppCompatTextView sixthTextView) {
        this.loaderType = 1;
        this.context = topLayout;
        this.paint = titleText;
        this.executor = firstTextView;
        this.adRequestor = secondTextView;
        this.signalsProvider = thirdTextView;
        this.configProvider = fourthTextView;
        this.listener = fifthTextView;
        this.loadTask = sixthTextView;
    }

    /**
     * Stores seven slots as given and leaves paint null.
     */
    public AdRequestManager(sk context, rk executor, ao adRequestor, ys signalsProvider, n0_2 configProvider,
                            zz listener, zs loadTask) {
        this.loaderType = 2;
        this.context = context;
        this.executor = executor;
        this.adRequestor = adRequestor;
        this.signalsProvider = signalsProvider;
        this.configProvider = configProvider;
        this.listener = listener;
        this.loadTask = loadTask;
    }

    /**
     * Builds a type 5 manager with a fresh p71 and q71 and only then starts its tasks, because
     * both task callables receive the finished manager.
     */
    public static AdRequestManager create(Context context, Executor executor,
                                         i71 adRequestor, j71 signalsProvider) {
        p71 configProvider = new p71();
        AdRequestManager request = new AdRequestManager(context, executor, adRequestor, signalsProvider,
                configProvider, new q71());
        // When signalsProvider.b() is true the load runs u0_2 through runTask on the executor;
        // otherwise loadTask comes straight from t7.l_2.e applied to configProvider.zza(), without
        // passing the executor.
        request.loadTask = signalsProvider.b() ? request.runTask(new u0_2(request))
                : t7.l_2.e(configProvider.zza());
        // This second task starts whichever branch was taken above.
        request.paint = request.runTask(new g30(request));
        return request;
    }

    /**
     * Passes the executor slot and the callable to t7.l_2.c, then registers a vc0 bound to this
     * manager on the returned task using the same executor before returning it. The executor slot
     * must hold an Executor, or the cast throws ClassCastException.
     */
    public t7.i_2<og0> runTask(Callable<og0> callable) {
        t7.i_2<og0> task = t7.l_2
                .c((Executor) this.executor, callable);
        task.c((Executor) this.executor, new vc0(this));
        return task;
    }

    public uz createAdLoader(Context context, hx loaderSource) {
        // Calls gl.d with the context and false, then casts; a result that is not a uz throws
        // ClassCastException.
        return (uz) new gl(context, loaderSource).d(context, false);
    }

    /**
     * Builds a Bundle with action "no_ads_fallback" and the given flow string and passes it on
     * with "gmob-apps"; it reads ml.f statically, so no instance is needed.
     */
    public static void reportNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        ml mobAds = ml.f;
        k40 reporter = mobAds.a;
        String adsInfo = mobAds.d.r;
        // Throws NullPointerException if ml.f has no reporter, even though k40.j below is a static
        // call that does not go through it.
        Objects.requireNonNull(reporter);
        k40.j(context, adsInfo, "gmob-apps", bundle, new iv1(3));
    }
}
