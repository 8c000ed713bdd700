/*
 * Reacts to each NetworkResponse by making exactly one of three views in MatchDetailsBinding
 * visible. On success it also schedules DeferredAction with the response.
 */
package app.ui.match;

import android.view.View;

import androidx.lifecycle.Observer;

import com.fenlavik.cricketscores.model.NetworkResponse;

import app.matches.MatchDetailsBinding;

/** Shows the innings scores section of the match details page: loading, the list, or its failure view with retry. */
public final class InningsScoresObserver implements Observer<NetworkResponse> {
    public final MatchDetailsFragment fragment;
    public final int kind;

    public InningsScoresObserver(MatchDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(NetworkResponse response) {
        MatchDetailsBinding binding = fragment.binding;
        boolean loading = response instanceof NetworkResponse.Loading;
        boolean success = response instanceof NetworkResponse.Success;
        binding.listBinding.getRoot().setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(success ? View.VISIBLE : View.GONE);
        // Anything neither Loading nor Success, including null, shows contentLayout alone. For
        // example, a NetworkError leaves loading and success false, so listBinding and
        // recyclerView are GONE.
        binding.contentLayout.setVisibility(loading || success ? View.GONE : View.VISIBLE);
        if (success) {
            // post queues the action on the view's thread, so it runs after this call returns and
            // the visibility changes are in place.
            binding.recyclerView.post(new DeferredAction(fragment, response));
        }
    }
}
