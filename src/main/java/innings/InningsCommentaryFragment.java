/*
 * Runs one innings' commentary page. onCreateView inflates the commentary variant of
 * SharedBinding. onViewCreated copies the match, inning and match id from the arguments into the
 * Koin view model and wires the overs list and its adapter. It then calls super before the first
 * load and, for a LIVE match, connects the view model's socket listener. CommentaryLoader changes
 * the view model's commentaries and posts CommentaryUpdatesModel values, which ActionDispatcher
 * receives; DispatchingCallback receives the match details. Row taps go to toggleOver, and
 * reaching the far end of the list goes to loadOlderOver.
 */
package innings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.commentary.OverCommentaryAdapter;
import app.cricket.dispatch.ActionDispatcher;
import databinding.SharedBinding;
import app.websocket.WebSocketHandler;

import callback.DispatchingCallback;

import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchStatus;

import commentary.CommentaryLoader;
import commentary.CommentaryViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * The commentary page of one innings (arguments MATCH_DETAILS and INNINGS_ID): a header with the
 * batting team and an over-by-over list whose rows expand to their balls. Older overs load as the
 * list is scrolled to its end; a live match gets new balls from the socket.
 */
public final class InningsCommentaryFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public SharedBinding binding;
    public OverCommentaryAdapter commentaryAdapter;
    /**
     * Created on first getValue; Koin keeps the view model in this fragment's store, so it
     * outlives a rebuilt view.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(CommentaryViewModel.class), null));

    public final CommentaryViewModel getViewModel() {
        return (CommentaryViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SharedBinding.inflateCommentary(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommentaryViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // Missing arguments leave matchDetails, inning and matchId null, and then loadPastOvers
        // and loadOlderOver return without loading.
        viewModel.matchDetails = arguments == null ? null : (MatchDetailsModel) arguments.getParcelable("MATCH_DETAILS");
        viewModel.inning = arguments == null ? null : arguments.getString("INNINGS_ID");
        viewModel.matchId = viewModel.matchDetails == null ? null : viewModel.matchDetails.getMatchId();
        // The callback is a Kotlin function type, so it has to return Unit.INSTANCE.
        commentaryAdapter = new OverCommentaryAdapter(position -> {
            CommentaryLoader.toggleOver(getViewModel(), position);
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = binding.commentaryRecyclerView;
        // Newest over on top, the list filled from the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, true);
        // With the reversed layout, item 0 sits at the bottom; because addComments lists the
        // oldest over first, the newest over ends up on top.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentaryAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // dy != 0 skips the zero-delta call RecyclerView makes after a layout.
                // canScrollVertically(1) being false means the bottom, the oldest over, is
                // reached. Repeated calls there can ask for the same over, and addComments keeps
                // each ball once.
                if (dy != 0 && !list.canScrollVertically(1)) {
                    CommentaryLoader.loadOlderOver(getViewModel());
                }
            }
        });
        // super runs after the list and adapter are wired and before any LiveData value is set
        // below.
        super.onViewCreated(view, savedInstanceState);
        // setValue runs here on the main thread, so DispatchingCallback gets the match as soon as
        // it observes.
        viewModel.matchDetailsLiveData.setValue(viewModel.matchDetails);
        // The view model keeps its overs when the view is rebuilt, so only an empty list triggers
        // a fresh load.
        if (viewModel.commentaries.isEmpty()) {
            CommentaryLoader.loadPastOvers(viewModel);
        }
        // Only a LIVE match connects the socket listener; other matches show only what the loads
        // return.
        if (viewModel.matchDetails != null && viewModel.matchDetails.getMatchStatus() == MatchStatus.LIVE) {
            WebSocketHandler.connect(viewModel.commentaryListener);
        }
    }

    @Override
    public void setUpViews() {
    }

    @Override
    public void setUpObservers() {
        // Observed with the view's lifecycle, so updates stop once the view is destroyed and start
        // again with the next view.
        getViewModel().commentaryUpdatesLiveData.observe(getViewLifecycleOwner(), new ActionDispatcher(this));
        getViewModel().matchDetailsLiveData.observe(getViewLifecycleOwner(), new DispatchingCallback(this));
    }
}
