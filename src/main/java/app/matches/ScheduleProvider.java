/*
 * Either stores ten views of a layout, or wires a chain of i7 providers from a parent sa0, a
 * context and a string. In the second constructor each provider is built from ones assigned just
 * before it. root and contentLayout wrap the inputs, while view and fourthTextView combine root
 * with the parent's s0 and t0. The up0 and fl0 objects build on those in turn, ending with
 * sixthTextView. Each up0 and fl0 result, and the ya0 factory, is wrapped in zn1 unless it already
 * is one.
 */
package app.matches;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import i7.bo1;
import i7.fl0;
import i7.io1;
import i7.m31;
import i7.sa0;
import i7.t11;
import i7.u11;
import i7.up0;
import i7.y31;
import i7.ya0;
import i7.z21;
import i7.zn1;

import java.util.Objects;

// Holds either the views of a layout or a set of ad providers; the constructor used decides what each field contains.
public final class ScheduleProvider {
    public final Object root;
    public final Object view;
    public final Object contentLayout;
    public final Object textView;
    public final Object secondTextView;
    public final Object thirdTextView;
    public final Object fourthTextView;
    public final Object recyclerView;
    public final Object fifthTextView;
    public final Object sixthTextView;

    /**
     * Plain holder: each argument is stored in the field of the same name, with no checks.
     */
    public ScheduleProvider(ConstraintLayout root, View view, ConstraintLayout contentLayout, AppCompatTextView textView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, RecyclerView recyclerView, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView) {
        this.root = root;
        this.view = view;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.recyclerView = recyclerView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    /**
     * Fields are assigned in dependency order. Reading a final field through this before it is set
     * yields null, so moving an assignment below its first use would pass null into a provider.
     */
    public ScheduleProvider(sa0 parent, Context context, String value) {
        this.recyclerView = parent;
        // Throws NullPointerException with this message when context is null; the same check is
        // applied to value below.
        Objects.requireNonNull(context, "instance cannot be null");
        this.root = new bo1(context);
        Objects.requireNonNull(value, "instance cannot be null");
        this.contentLayout = new bo1(value);
        io1<m31> firstSource = parent.s0;
        io1<y31> secondSource = parent.t0;
        this.view = new u11((io1) this.root, firstSource, secondSource);
        // textView is built once here and passed into three up0 providers and the fl0 provider, so
        // all four share the same instance.
        io1 sharedFactory = new ya0(firstSource, 25);
        Object uninitialized = zn1.c;
        if (!(sharedFactory instanceof zn1)) {
            sharedFactory = new zn1(sharedFactory);
        }
        this.textView = sharedFactory;
        io1 firstProvider = new up0((io1) this.root, parent.p, parent.N, (io1) this.view, (io1) this.textView, z21.a, 4);
        this.secondTextView = !(firstProvider instanceof zn1) ? new zn1(firstProvider) : firstProvider;
        // Takes secondTextView, the wrapped result of the first up0, so thirdTextView builds on
        // that first chain.
        io1 secondProvider = new up0(parent.N, (io1) this.root, (io1) this.contentLayout, (io1) this.secondTextView, (io1) this.textView, parent.i, 5);
        this.thirdTextView = !(secondProvider instanceof zn1) ? new zn1(secondProvider) : secondProvider;
        this.fourthTextView = new t11((io1) this.root, parent.s0, parent.t0);
        io1 thirdProvider = new up0((io1) this.root, parent.p, parent.N, (io1) this.fourthTextView, (io1) this.textView, z21.a, 6);
        this.fifthTextView = !(thirdProvider instanceof zn1) ? new zn1(thirdProvider) : thirdProvider;
        // Consumes fifthTextView, so sixthTextView sits at the end of the chain running root,
        // fourthTextView, fifthTextView.
        io1 fourthProvider = new fl0(parent.N, (io1) this.root, (io1) this.contentLayout, (io1) this.fifthTextView, (io1) this.textView, 14);
        this.sixthTextView = !(fourthProvider instanceof zn1) ? new zn1(fourthProvider) : fourthProvider;
    }
}
