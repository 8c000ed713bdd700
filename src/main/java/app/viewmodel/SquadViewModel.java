/*
 * Holds the state for a match squad view. This includes the repository, the match and team ids,
 * the match details and squad models, and LiveData fields for squad network responses and match
 * details.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchSquadModel;
import com.fenlavik.cricketscores.model.NetworkResponse;

import matches.repository.MatchesRepository;

public final class SquadViewModel extends BaseViewModel {
    public final MutableLiveData<NetworkResponse<MatchSquadModel>> squadResponse = new MutableLiveData<>();

    public final MatchesRepository repository;
    public final String tag = "SquadViewModel";
    public String matchId;
    public String teamId;
    public MutableLiveData<MatchDetailsModel> matchDetailsState = new MutableLiveData<>();
    public MatchDetailsModel matchDetails;
    public MatchSquadModel squad;

    /**
     * Only stores the given repository and starts no loading, so matchId, teamId and both models
     * stay null until set.
     */
    public SquadViewModel(MatchesRepository matchesRepository) {
        super();
        this.repository = matchesRepository;
    }
}
