package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.BindingViews;

import com.fenlavik.cricketscores.R;

/** View binding of R.layout.fragment_innings_commentary, the per-innings commentary page. */
public final class FragmentInningsCommentaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView commentaryRecyclerView;
    public final ConstraintLayout contentLayout;
    public final FailureLayoutBinding failureLayout;
    public final AppCompatImageView liveBadgeImageView;
    public final AppCompatImageView teamFlagImageView;
    public final AppCompatTextView teamNameTextView;

    public FragmentInningsCommentaryBinding(ConstraintLayout root, RecyclerView commentaryRecyclerView, ConstraintLayout contentLayout, FailureLayoutBinding failureLayout, AppCompatImageView liveBadgeImageView, AppCompatImageView teamFlagImageView, AppCompatTextView teamNameTextView) {
        this.root = root;
        this.commentaryRecyclerView = commentaryRecyclerView;
        this.contentLayout = contentLayout;
        this.failureLayout = failureLayout;
        this.liveBadgeImageView = liveBadgeImageView;
        this.teamFlagImageView = teamFlagImageView;
        this.teamNameTextView = teamNameTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentInningsCommentaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_innings_commentary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentInningsCommentaryBinding bind(View view) {
        return new FragmentInningsCommentaryBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.commentaryRecyclerView),
                BindingViews.need(view, R.id.contentLayout),
                FailureLayoutBinding.bind(BindingViews.need(view, R.id.failureLayout)),
                BindingViews.need(view, R.id.liveBadgeImageView),
                BindingViews.need(view, R.id.teamFlagImageView),
                BindingViews.need(view, R.id.teamNameTextView));
    }
}
