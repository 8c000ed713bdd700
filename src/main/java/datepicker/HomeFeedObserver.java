/*
 * Handles three more HomeFragment LiveData streams, chosen by kind: 0 opens a dialog, an ad or the
 * match details when a match is selected, 1 fills the shared top pager with news pages, and any
 * other value resets match-list pagination. onNewsChanged writes to the same liveMatches list and
 * liveMatchesPagerAdapter as the live-match handler in AllMatchesObserver, so each Loading or
 * Success from either stream replaces the other's pages. onResetPagination clears the isLoading
 * flag that AllMatchesObserver's error branches leave set, and empties the match adapter. Checked
 * JSON exceptions leave onChanged unchecked through rethrow.
 */
package datepicker;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.upcoming.UpcomingMatchDialog;
import app.base.CustomDialogFragment;
import cancelledmatch.CancelledMatchDialog;

import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.fenlavik.cricketscores.model.NetworkResponse;
import com.fenlavik.cricketscores.model.NewsListModel;
import com.fenlavik.cricketscores.ui.dashboard.fragments.HomeFragment;
import com.greedygame.core.interstitial.general.GGInterstitialAd;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.matchlist.MatchListAdapter;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

import homefeedad.LoaderItem;

import news.NewsFragment;

import androidx.core.os.BundleKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import app.network.EndlessScrollListener;

import kotlin.Pair;

import databinding.FragmentHomeBinding;

/**
 * Holds only the fragment and kind; each handler is static and reads all its state from the
 * fragment.
 */
public final class HomeFeedObserver implements Observer {
    /**
     * 0 selects onMatchSelected and 1 onNewsChanged; any other value selects onResetPagination.
     * The payload must be a Boolean for 0 and the default, and a NetworkResponse for 1.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeFeedObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The catch lets onNewsChanged's JSONException leave onChanged, which declares no checked
        // exceptions; runtime exceptions pass through unchanged as well.
        try {
            switch (kind) {
                case 0:
                    onMatchSelected(this.fragment, (Boolean) obj);
                    return;
                case 1:
                    onNewsChanged(this.fragment, (NetworkResponse) obj);
                    return;
                default:
                    onResetPagination(this.fragment, (Boolean) obj);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds pages as the live-match handler does, but with NewsFragment pages, and error
     * responses hide the pager, progress bar and indicators instead of being ignored. Throws
     * JSONException when the homeFeedAd config is not JSON with an is_visible value readable as a
     * boolean.
     */
    private static void onNewsChanged(HomeFragment homefragment, NetworkResponse networkResponse) throws JSONException {
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(homefragment, "this$0");
        FragmentHomeBinding homeMatchBinding;
        RecyclerView.Adapter adapter;
        if (networkResponse instanceof NetworkResponse.Loading) {
            homeMatchBinding = homefragment.binding;
            if (homeMatchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                homefragment.liveMatches.clear();
                View progressBar = homeMatchBinding.liveMatchesProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "liveMatchesProgressBar");
                progressBar.setVisibility(0);
                // INVISIBLE (4) keeps the pager's layout space under the spinner, while the
                // indicators are GONE.
                homeMatchBinding.liveMatchesViewPager.setVisibility(4);
                View viewPager2 = homeMatchBinding.pagerIndicators;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "pagerIndicators");
                viewPager2.setVisibility(8);
                adapter = homefragment.liveMatchesPagerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("liveMatchesPagerAdapter");
                    throw null;
                } else {
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else {
            if (networkResponse instanceof NetworkResponse.Success) {
                FragmentHomeBinding binding = homefragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    View viewPager2 = binding.liveMatchesViewPager;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "liveMatchesViewPager");
                    viewPager2.setVisibility(0);
                    View progressBar3 = binding.liveMatchesProgressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "liveMatchesProgressBar");
                    progressBar3.setVisibility(8);
                    View viewPager3 = binding.pagerIndicators;
                    Intrinsics.checkNotNullExpressionValue(viewPager3, "pagerIndicators");
                    viewPager3.setVisibility(0);
                    homefragment.liveMatches.clear();
                    NetworkResponse.Success success = (NetworkResponse.Success) networkResponse;
                    int i2 = 0;
                    // Example with ads on and three items: only index 1 gets an ad first, giving
                    // N0, ad, N1, N2. A single item gives N0 then a LoaderItem, whatever the
                    // config says.
                    for (Object next : (Iterable) success.getValue()) {
                        int i3 = i2 + 1;
                        if (i2 >= 0) {
                            NewsListModel.NewsListModelItem item = (NewsListModel.NewsListModelItem) next;
                            // Read and parsed first on every pass, so a config that is not valid
                            // JSON fails at index 0 of any non-empty list.
                            String adConfig = FirebaseRemoteConfig.getInstance().getString("homeFeedAd");
                            // An ad page goes before every second news item when the list has more than one
                            if (new JSONObject(adConfig).getBoolean("is_visible") && i2 > 0 && i2 % 2 != 0
                                    && ((NewsListModel) success.getValue()).size() != 1) {
                                homefragment.liveMatches.add(new LoaderItem());
                            }
                            ArrayList<androidx.fragment.app.Fragment> arrayList = homefragment.liveMatches;
                            Intrinsics.checkNotNullParameter(item, "newsListModelItem");
                            NewsFragment newsFragment = new NewsFragment();
                            newsFragment.setArguments(BundleKt.bundleOf(new Pair<>("NEWS_DETAILS", item)));
                            arrayList.add(newsFragment);
                            if (((NewsListModel) success.getValue()).size() == 1) {
                                homefragment.liveMatches.add(new LoaderItem());
                            }
                            i2 = i3;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    homefragment.setupPagerIndicators();
                    adapter = homefragment.liveMatchesPagerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liveMatchesPagerAdapter");
                        throw null;
                    } else {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            } else {
                // Responses outside these four types do nothing; on an error, liveMatches is not
                // cleared, so the hidden pager keeps its earlier pages.
                boolean isError = networkResponse instanceof NetworkResponse.GenericError
                        || networkResponse instanceof NetworkResponse.NetworkError
                        || networkResponse instanceof NetworkResponse.ConnectionError;
                if (isError) {
                    homeMatchBinding = homefragment.binding;
                    if (homeMatchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        View viewPager4 = homeMatchBinding.liveMatchesViewPager;
                        Intrinsics.checkNotNullExpressionValue(viewPager4, "liveMatchesViewPager");
                        viewPager4.setVisibility(8);
                        View progressBar4 = homeMatchBinding.liveMatchesProgressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar4, "liveMatchesProgressBar");
                        progressBar4.setVisibility(8);
                        View viewPager5 = homeMatchBinding.pagerIndicators;
                        Intrinsics.checkNotNullExpressionValue(viewPager5, "pagerIndicators");
                        viewPager5.setVisibility(8);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Acts only when the flag is true and the view model has a selected match. UPCOMING opens
     * UpcomingMatchDialog; any other status with no winner id and no scores opens
     * CancelledMatchDialog; the rest go to screenOpenAd when it exists and a() returns true, or
     * else to openSelectedMatchDetails.
     */
    private static void onMatchSelected(HomeFragment homefragment, Boolean bool) {
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(homefragment, "this$0");
        // A null flag fails here with an exception rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem = homefragment.getViewModel().selectedMatch;
            if (matchListsResultModelItem != null) {
                CustomDialogFragment upcomingMatchDialog;
                FragmentManager fragmentManager;
                Class dialogClass;
                switch (matchListsResultModelItem.getMatchStatus()) {
                    case UPCOMING: {
                        upcomingMatchDialog = new UpcomingMatchDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("MATCH_DETAILS", matchListsResultModelItem);
                        upcomingMatchDialog.setArguments(bundle);
                        fragmentManager = homefragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        dialogClass = UpcomingMatchDialog.class;
                        break;
                    }
                    default: {
                        // No winner and no scores means the match was cancelled
                        String winnerTeamId = matchListsResultModelItem.getWinnerTeamId();
                        if (winnerTeamId == null || winnerTeamId.length() == 0) {
                            Collection scoreList = null;
                            MatchDetailsModel.Scores scores = matchListsResultModelItem.getScores();
                            if (scores != null) {
                                scoreList = scores.getScores();
                            }
                            // Example: a finished match with an empty winner id but a non-empty
                            // score list skips the cancelled dialog and goes on to the ad or
                            // details path.
                            if (scoreList == null || scoreList.isEmpty()) {
                                upcomingMatchDialog = new CancelledMatchDialog();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("MATCH_DETAILS", matchListsResultModelItem);
                                upcomingMatchDialog.setArguments(bundle);
                                fragmentManager = homefragment.getChildFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                                dialogClass = CancelledMatchDialog.class;
                                break;
                            }
                        }
                        GGInterstitialAd screenOpenAd = homefragment.screenOpenAd;
                        // When a() is true, only t.m() is called and the method returns;
                        // openSelectedMatchDetails is not called on this path.
                        if (screenOpenAd != null && screenOpenAd.a()) {
                            GGInterstitialAd gGInterstitialAd = homefragment.screenOpenAd;
                            if (gGInterstitialAd != null) {
                                gGInterstitialAd.t.m();
                                return;
                            }
                            return;
                        }
                        homefragment.openSelectedMatchDetails();
                        return;
                    }
                }
                // Both dialog cases meet here; the tag is the dialog class's simple name,
                // UpcomingMatchDialog or CancelledMatchDialog.
                upcomingMatchDialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(dialogClass).getSimpleName());
            }
        }
    }

    /**
     * Acts only on true: sets isLoading false and currentPage to 1, then empties the adapter's
     * rows so the next page loaded starts a fresh list.
     */
    private static void onResetPagination(HomeFragment homefragment, Boolean bool) {
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(homefragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "shouldResetPagination");
        if (bool.booleanValue()) {
            EndlessScrollListener endlessScrollListener = homefragment.paginationScrollListener;
            if (endlessScrollListener != null) {
                endlessScrollListener.isLoading = false;
                endlessScrollListener.currentPage = 1;
                MatchListAdapter matchListAdapter = homefragment.matchesAdapter;
                if (matchListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                    throw null;
                } else {
                    // Cleared before notifyDataSetChanged, so the list redraws with no rows.
                    matchListAdapter.items.clear();
                    matchListAdapter.notifyDataSetChanged();
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                throw null;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; at the call site
        // T is inferred as RuntimeException, and the method never returns normally.
        throw (T) thrown;
    }
}
