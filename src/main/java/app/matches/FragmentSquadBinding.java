/*
 * Stores references to a layout's views in final fields. Unlike the other bindings here, it does
 * not implement ViewBinding and has no inflate or bind. Whoever creates it must therefore find
 * every view and pass it in, and callers read root directly instead of through getRoot.
 */
package app.matches;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.loading.LoadingLayoutBinding;

/**
 * Holds the views of one layout; every field is final and set once in the constructor.
 */
public final class FragmentSquadBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    /**
     * A whole FailureLayoutBinding, so its bind must already have run on the included view before
     * this object is created.
     */
    public final FailureLayoutBinding failureLayout;
    public final AppCompatImageView imageView;
    public final LoadingLayoutBinding loadingLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout secondaryLayout;
    public final AppCompatImageView secondaryImageView;
    public final AppCompatTextView textView;

    /**
     * Arguments are positional and several share a type, such as the four AppCompatImageView
     * parameters, so swapping two compiles but binds the wrong view.
     */
    public FragmentSquadBinding(ConstraintLayout root, ConstraintLayout mainLayout, FailureLayoutBinding failureLayout, AppCompatImageView firstImageView, AppCompatImageView imageView, LoadingLayoutBinding loadingLayout, RecyclerView recyclerView, AppCompatImageView thirdImageView, MaterialCardView cardView, ConstraintLayout secondaryLayout, AppCompatImageView secondaryImageView, AppCompatTextView textView) {
        this.root = root;
        this.mainLayout = mainLayout;
        this.failureLayout = failureLayout;
        // Filled from the fifth constructor argument.
        this.imageView = imageView;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.secondaryLayout = secondaryLayout;
        this.secondaryImageView = secondaryImageView;
        this.textView = textView;
    }
}
