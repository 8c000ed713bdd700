/*
 * Either stores the views of a layout, including failure and loading sub-bindings, or assembles a
 * graph of i7 providers from a parent ma0 and two modules. The second constructor builds three go1
 * collections from lists of parent providers and derives factories and wrappers from them. It
 * gathers eight providers into one af0. Finally it combines that af0 with two secondModule
 * providers and an executor provider into a wd0 stored in scrollView. Each step reads fields set
 * earlier in the same constructor, so the assignment order carries the dependencies.
 */
package app.matches;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import i7.af0;
import i7.ch0;
import i7.ei0;
import i7.go1;
import i7.io1;
import i7.j21;
import i7.ma0;
import i7.ne0;
import i7.oe0;
import i7.qc0;
import i7.qe0;
import i7.re0;
import i7.ud0;
import i7.uf0;
import i7.vd0;
import i7.wd0;
import i7.yk0;
import i7.za0;
import i7.zn1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.loading.LoadingLayoutBinding;

// Holds either the views of a layout or a set of ad providers; the constructor used decides what each field contains.
public final class UpcomingMatchesProvider {
    public final Object root;
    public final Object recyclerView;
    public final Object cardView;
    public final Object secondRecyclerView;
    public final Object contentLayout;
    public final Object secondCardView;
    public final Object textView;
    public final Object secondTextView;
    public final Object thirdTextView;
    public final Object failureLayout;
    public final Object imageView;
    public final Object secondImageView;
    public final Object loadingLayout;
    public final Object scrollView;
    public final Object thirdImageView;
    public final Object flow;
    public final Object innerLayout;
    public final Object fourthImageView;

    /**
     * Plain holder: each argument is stored in the field of the same name, with no checks.
     */
    public UpcomingMatchesProvider(ConstraintLayout root, RecyclerView recyclerView, MaterialCardView cardView, RecyclerView secondRecyclerView, ConstraintLayout contentLayout, MaterialCardView secondCardView, AppCompatTextView textView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, FailureLayoutBinding failureLayout, AppCompatImageView imageView, AppCompatImageView secondImageView, LoadingLayoutBinding loadingLayout, NestedScrollView scrollView, AppCompatImageView thirdImageView, Flow flow, ConstraintLayout innerLayout, AppCompatImageView fourthImageView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.secondRecyclerView = secondRecyclerView;
        this.contentLayout = contentLayout;
        this.secondCardView = secondCardView;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.failureLayout = failureLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.loadingLayout = loadingLayout;
        this.scrollView = scrollView;
        this.thirdImageView = thirdImageView;
        this.flow = flow;
        this.innerLayout = innerLayout;
        this.fourthImageView = fourthImageView;
    }

    /**
     * parent is kept in flow and secondModule in root; every other field holds a provider built
     * here.
     */
    public UpcomingMatchesProvider(ma0 parent, j21 firstModule, yk0 secondModule) {
        this.flow = parent;
        this.root = secondModule;
        // contentLayout, innerLayout, textView and secondTextView all wrap firstModule, and later
        // steps take them as inputs.
        this.contentLayout = new re0(firstModule);
        this.innerLayout = new ne0(firstModule);
        int setConstant = go1.c;
        // The first go1 gets an empty first list, plus two parent providers, i2 and j2, in its
        // second list.
        List noSingles = Collections.emptyList();
        ArrayList collectionProviders = new ArrayList(2);
        collectionProviders.add(parent.i2);
        collectionProviders.add(parent.j2);
        this.recyclerView = new go1(noSingles, collectionProviders);
        io1 firstFactory = new za0((io1) this.recyclerView, 9);
        Object uninitialized = zn1.c;
        if (!(firstFactory instanceof zn1)) {
            firstFactory = new zn1(firstFactory);
        }
        this.secondRecyclerView = firstFactory;
        // Capacities match the final sizes: four entries in singleProviders and three in
        // groupProviders. A2 is appended after the group entries, but it still ends up fourth in
        // singleProviders, after x2, y2 and z2.
        ArrayList singleProviders = new ArrayList(4);
        ArrayList groupProviders = new ArrayList(3);
        singleProviders.add(parent.x2);
        singleProviders.add(parent.y2);
        singleProviders.add(parent.z2);
        groupProviders.add(parent.K2);
        groupProviders.add(parent.L2);
        groupProviders.add(parent.M2);
        singleProviders.add(parent.A2);
        this.cardView = new go1(singleProviders, groupProviders);
        // Each za0 factory is wrapped in zn1 unless it already is one. As a result,
        // secondRecyclerView and secondCardView hold zn1 instances built over the first two go1
        // collections.
        io1 secondFactory = new za0((io1) this.cardView, 10);
        this.secondCardView = (secondFactory instanceof zn1) ? secondFactory : new zn1(secondFactory);
        this.textView = new oe0(firstModule);
        this.secondTextView = new qe0(firstModule);
        // Combines innerLayout, textView, the parent's f1 and secondTextView, so each of those
        // must be assigned above this line.
        this.thirdTextView = new uf0((io1) this.innerLayout, (io1) this.textView, parent.f1, (io1) this.secondTextView);
        qc0 defaultProvider = ei0.a;
        // failureLayout holds ei0.a, wrapped in zn1 the same way as the factories.
        this.failureLayout = (Object) defaultProvider instanceof zn1 ? defaultProvider : new zn1(defaultProvider);
        ArrayList singleProvider = new ArrayList(1);
        ArrayList groupProvider = new ArrayList(1);
        // The third go1 takes the parent's P2 as its only first-list entry and O2 as its only
        // second-list entry; ch0 then wraps it.
        groupProvider.add(parent.O2);
        singleProvider.add(parent.P2);
        this.imageView = new go1(singleProvider, groupProvider);
        this.secondImageView = new ch0((io1) this.imageView);
        // Gathers eight providers into the af0 stored in thirdImageView: seven built above and N2
        // taken from the parent.
        this.thirdImageView = new af0((io1) this.contentLayout, (io1) this.innerLayout, (io1) this.secondRecyclerView, (io1) this.secondCardView, parent.N2, (io1) this.thirdTextView, (io1) this.failureLayout, (io1) this.secondImageView);
        this.fourthImageView = new vd0(secondModule);
        this.loadingLayout = new ud0(secondModule);
        io1<Executor> executorProvider = parent.W2.p;
        // The final wd0 joins thirdImageView with the two secondModule providers and the executor
        // provider read from the parent's W2 field p. Wrapped in zn1, it becomes scrollView.
        io1 combined = new wd0((io1) this.thirdImageView, (io1) this.fourthImageView, (io1) this.loadingLayout, executorProvider, 0);
        this.scrollView = !(combined instanceof zn1) ? new zn1(combined) : combined;
    }
}
