/*
 * Reacts to two LiveData streams on the home screen and to swipe-to-refresh, updating
 * HomeFragment's views, top pager pages, match adapter and pagination listener in place. The kind
 * given at construction picks the handler: 1 rebuilds the live-match pager from a NetworkResponse,
 * and any other value updates the paged match list from a Pair of NetworkResponse and MatchType.
 * onRefresh asks the view model for page 1. Every handler reads the fragment's binding, adapters
 * and scroll listener directly, so they must run only after the fragment has set those up; a null
 * one raises UninitializedPropertyAccessException naming the field.
 */
package datepicker;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.fenlavik.cricketscores.model.MatchType;
import com.fenlavik.cricketscores.model.NetworkResponse;
import com.fenlavik.cricketscores.ui.dashboard.fragments.HomeFragment;

import app.cricket.dispatch.ViewUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.livematch.LiveMatchFragment;

import app.matchlist.MatchListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.core.os.BundleKt;
import homefeedad.LoaderItem;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import app.network.EndlessScrollListener;

import kotlin.Pair;

import app.core.JsonUtils;

import databinding.FragmentHomeBinding;

/**
 * One instance serves one stream, chosen by kind; when the same object is used as the refresh
 * listener, kind plays no part.
 */
public final class AllMatchesObserver implements SwipeRefreshLayout.OnRefreshListener, Observer {
    /**
     * 1 selects the live-match handler; every other value selects the all-matches handler, which
     * casts its input to androidx.core.util.Pair.
     */
    public final int kind;
    public final HomeFragment fragment;

    public AllMatchesObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        HomeFragment homefragment1 = fragment;
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(homefragment1, "this$0");
        // Page 1 is requested on every pull, however many pages are already shown;
        // onAllMatchesChanged turns the refresh spinner off once a Success or error response
        // reaches it.
        homefragment1.getViewModel().loadMatches(1);
    }

    @Override
    public void onChanged(Object obj) {
        // A payload of the wrong type for this kind fails here with ClassCastException.
        switch (kind) {
            case 1:
                onLiveMatchesChanged(this.fragment, (NetworkResponse) obj);
                return;
            default:
                onAllMatchesChanged(this.fragment, (androidx.core.util.Pair) obj);
                return;
        }
    }

    /**
     * Rebuilds the live-match pages on Loading and Success; error responses, and any other type,
     * leave the pager as it is. Pages go into homefragment.liveMatches, and
     * liveMatchesPagerAdapter is notified after each rebuild.
     */
    private static void onLiveMatchesChanged(HomeFragment homefragment1, NetworkResponse networkResponse) {
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(homefragment1, "this$0");
        FragmentHomeBinding matchesBinding;
        if (networkResponse instanceof NetworkResponse.Loading) {
            matchesBinding = homefragment1.binding;
            if (matchesBinding != null) {
                // The list is emptied before the notify below, so the pager behind the spinner
                // holds no pages from an earlier response.
                homefragment1.liveMatches.clear();
                // 4 is INVISIBLE, so the pager keeps its layout space; the progress bar becomes
                // VISIBLE (0) and the indicators GONE (8).
                matchesBinding.liveMatchesViewPager.setVisibility(4);
                matchesBinding.liveMatchesProgressBar.setVisibility(0);
                matchesBinding.pagerIndicators.setVisibility(8);
                RecyclerView.Adapter adapter = homefragment1.liveMatchesPagerAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("liveMatchesPagerAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Error responses reach no branch, so the pager keeps whatever pages it last had.
            if (networkResponse instanceof NetworkResponse.Success) {
                FragmentHomeBinding binding = homefragment1.binding;
                if (binding != null) {
                    binding.liveMatchesViewPager.setVisibility(0);
                    binding.liveMatchesProgressBar.setVisibility(8);
                    binding.pagerIndicators.setVisibility(0);
                    // The list is rebuilt from empty on each Success, so repeated emissions never
                    // stack pages.
                    homefragment1.liveMatches.clear();
                    NetworkResponse.Success success = (NetworkResponse.Success) networkResponse;
                    // i2 is the match's index in the response and i3 the next index, stored back
                    // at the end of each pass.
                    int i2 = 0;
                    // The value is iterated here and cast to MatchListsResultModel for size below,
                    // so it must be both.
                    for (Object next : (Iterable) success.getValue()) {
                        int i3 = i2 + 1;
                        // i2 turns negative only if the count overflows int, and
                        // throwIndexOverflow then raises an exception.
                        if (i2 >= 0) {
                            MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem = (MatchListsResultModel.MatchListsResultModelItem) next;
                            // An ad page goes before every second match when the list has more than one
                            if (JsonUtils.getJsonBoolean(FirebaseRemoteConfig.getInstance().getString("homeFeedAd"), "is_visible")
                                    && i2 > 0 && i2 % 2 != 0
                                    && ((MatchListsResultModel) success.getValue()).size() != 1) {
                                // Example with ads on and four matches: indexes 1 and 3 get an ad
                                // first, giving M0, ad, M1, M2, ad, M3. The remote config string
                                // is read again for every match.
                                homefragment1.liveMatches.add(new LoaderItem());
                            }
                            ArrayList<Fragment> arrayList = homefragment1.liveMatches;
                            String matchId = matchListsResultModelItem.getMatchId();
                            Intrinsics.checkNotNullParameter(matchId, "matchId");
                            Fragment liveMatchFragment = new LiveMatchFragment();
                            // Both the id and the whole match item go to the page as arguments,
                            // under MATCH_ID and MATCH_DETAILS.
                            liveMatchFragment.setArguments(BundleKt.bundleOf(new Pair<>("MATCH_ID", matchId),
                                    new Pair<>("MATCH_DETAILS", matchListsResultModelItem)));
                            arrayList.add(liveMatchFragment);
                            // A single match is followed by a LoaderItem whatever the remote
                            // config says, so the pager holds two pages: the match, then that
                            // item.
                            if (((MatchListsResultModel) success.getValue()).size() == 1) {
                                homefragment1.liveMatches.add(new LoaderItem());
                            }
                            i2 = i3;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // Runs after the loop, once liveMatches holds every page for this response, ad
                    // items included.
                    homefragment1.setupPagerIndicators();
                    RecyclerView.Adapter adapter2 = homefragment1.liveMatchesPagerAdapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("liveMatchesPagerAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Drives the paged match list; a null pair or an unknown response type changes nothing.
     * Loading sets isLastPage true and every other handled type sets it false. The three error
     * branches share one shape: hide loading and failure, stop refreshing, set failure texts, drop
     * the loader row, then either keep the rows or show the failure layout.
     */
    private static void onAllMatchesChanged(HomeFragment homeFragment, androidx.core.util.Pair pair) {
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A null pair leaves response null, which matches no instanceof test and reaches the final
        // return.
        NetworkResponse response = pair == null ? null : (NetworkResponse) pair.first;
        MatchType type = pair == null ? null : (MatchType) pair.second;
        View view;
        if (response instanceof NetworkResponse.Loading) {
            FragmentHomeBinding matchesBinding = homeFragment.binding;
            if (matchesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // 8 is GONE; a failure layout left from an earlier error is hidden as soon as a
                // new load starts.
                ViewUtils.setRootVisibility(matchesBinding.failureLayout, "binding.failureLayout.root", 8);
                View recyclerView = matchesBinding.recyclerViewAllMatches;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerViewAllMatches");
                recyclerView.setVisibility(0);
                EndlessScrollListener endlessScrollListener = homeFragment.paginationScrollListener;
                if (endlessScrollListener != null) {
                    // isLastPage stays true until a Success or error response sets it back to
                    // false.
                    endlessScrollListener.isLastPage = true;
                    MatchListAdapter adapter = homeFragment.matchesAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                        throw null;
                    } else {
                        // With rows on screen, a loader row is appended below them; with none, the
                        // full-screen loadingLayout is shown instead through the setVisibility
                        // call at the end.
                        if (adapter.getItemCount() > 0) {
                            MatchListAdapter matchListAdapter = homeFragment.matchesAdapter;
                            if (matchListAdapter != null) {
                                // An empty item at the end shows the loading row
                                matchListAdapter.loaderVisible = true;
                                matchListAdapter.items.add(new MatchListsResultModel.MatchListsResultModelItem());
                                // size - 1 is the index of the row just added: with 10 matches the
                                // loader becomes item 10.
                                matchListAdapter.notifyItemInserted(matchListAdapter.items.size() - 1);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                                throw null;
                            }
                        } else {
                            matchesBinding = homeFragment.binding;
                            if (matchesBinding != null) {
                                // Kept in view and made visible by the call after the if chain.
                                view = (ConstraintLayout) matchesBinding.loadingLayout.root;
                                Intrinsics.checkNotNullExpressionValue(view, "binding.loadingLayout.root");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                    throw null;
                }
            }
        } else if (response instanceof NetworkResponse.Success) {
            FragmentHomeBinding matchesBinding2 = homeFragment.binding;
            if (matchesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ConstraintLayout constraintLayout = (ConstraintLayout) matchesBinding2.loadingLayout.root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.loadingLayout.root");
                constraintLayout.setVisibility(8);
                ViewUtils.setRootVisibility(matchesBinding2.failureLayout, "binding.failureLayout.root", 8);
                View recyclerView2 = matchesBinding2.recyclerViewAllMatches;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerViewAllMatches");
                recyclerView2.setVisibility(0);
                // Turns off the pull-to-refresh spinner whether or not a pull started this load.
                matchesBinding2.swipeToRefreshLayout.setRefreshing(false);
                NetworkResponse.Success success = (NetworkResponse.Success) response;
                // Read as a Collection here and as a List for the append below; a null value
                // counts as empty in both checks.
                Collection response1 = (Collection) success.getValue();
                // An empty result while the list is empty shows the failure layout and returns
                // early. The failure texts are not set here, so they keep whatever was last set.
                if (response1 == null || response1.isEmpty()) {
                    MatchListAdapter adapter2 = homeFragment.matchesAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                        throw null;
                    } else if (adapter2.getItemCount() <= 0) {
                        FragmentHomeBinding matchesBinding3 = homeFragment.binding;
                        if (matchesBinding3 != null) {
                            ViewUtils.setRootVisibility(matchesBinding3.failureLayout, "binding.failureLayout.root", 0);
                            View recyclerView3 = matchesBinding3.recyclerViewAllMatches;
                            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recyclerViewAllMatches");
                            recyclerView3.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Reached by a non-empty result, or by an empty one when the list has rows. In the empty case the loader is cleared and matchType recorded, then
                // the emptiness check below returns.
                EndlessScrollListener endlessScrollListener2 = homeFragment.paginationScrollListener;
                if (endlessScrollListener2 != null) {
                    // Set back to false even for an empty page that falls through from above.
                    endlessScrollListener2.isLastPage = false;
                    MatchListAdapter matchListAdapter2 = homeFragment.matchesAdapter;
                    if (matchListAdapter2 != null) {
                        // Runs before items.size() is read, so the start index for the range
                        // notification is the count left after removeLoader.
                        matchListAdapter2.removeLoader();
                        matchListAdapter2 = homeFragment.matchesAdapter;
                        if (matchListAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                            throw null;
                        } else {
                            matchListAdapter2.matchType = type;
                            List response3 = (List) success.getValue();
                            if (response3 == null || response3.isEmpty()) {
                                return;
                            }
                            // The start passed on is the old size, and 0 for an empty list. Example:
                            // with 10 items left after removeLoader, adding 5 gives (10, 5).
                            int size = matchListAdapter2.items.size();
                            matchListAdapter2.items.addAll(response3);
                            int size2 = response3.size();
                            matchListAdapter2.notifyItemRangeInserted(size, size2);
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                    throw null;
                }
            }
        } else if (response instanceof NetworkResponse.GenericError) {
            FragmentHomeBinding matchesBinding4 = homeFragment.binding;
            if (matchesBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) matchesBinding4.loadingLayout.root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.loadingLayout.root");
                constraintLayout2.setVisibility(8);
                // Hidden first, and shown again at the end only when no rows remain after
                // removeLoader.
                ViewUtils.setRootVisibility(matchesBinding4.failureLayout, "binding.failureLayout.root", 8);
                matchesBinding4.swipeToRefreshLayout.setRefreshing(false);
                ((AppCompatTextView) matchesBinding4.failureLayout.title).setText(homeFragment.getString(R.string.no_data));
                ((AppCompatTextView) matchesBinding4.failureLayout.description).setText(homeFragment.getString(R.string.no_data_description));
                EndlessScrollListener endlessScrollListener3 = homeFragment.paginationScrollListener;
                if (endlessScrollListener3 != null) {
                    endlessScrollListener3.isLastPage = false;
                    MatchListAdapter adapter3 = homeFragment.matchesAdapter;
                    if (adapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                        throw null;
                    } else {
                        // The row count below is taken after removeLoader, so it decides between
                        // keeping the rows and showing the failure layout on what is left.
                        adapter3.removeLoader();
                        adapter3 = homeFragment.matchesAdapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                            throw null;
                        } else if (adapter3.getItemCount() > 0) {
                            endlessScrollListener3 = homeFragment.paginationScrollListener;
                            if (endlessScrollListener3 != null) {
                                // With rows left, the failure layout stays hidden and isLoading
                                // stays true; onResetPagination in HomeFeedObserver sets it back
                                // to false and restarts at page 1.
                                endlessScrollListener3.isLoading = true;
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                                throw null;
                            }
                        } else {
                            FragmentHomeBinding binding5 = homeFragment.binding;
                            if (binding5 != null) {
                                // Shown by the setVisibility call at the end of the method.
                                view = binding5.failureLayout.getRoot();
                                Intrinsics.checkNotNullExpressionValue(view, "binding.failureLayout.root");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                    throw null;
                }
            }
        } else if (response instanceof NetworkResponse.NetworkError) {
            FragmentHomeBinding matchesBinding6 = homeFragment.binding;
            if (matchesBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) matchesBinding6.loadingLayout.root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.loadingLayout.root");
                constraintLayout3.setVisibility(8);
                ViewUtils.setRootVisibility(matchesBinding6.failureLayout, "binding.failureLayout.root", 8);
                matchesBinding6.swipeToRefreshLayout.setRefreshing(false);
                ((AppCompatTextView) matchesBinding6.failureLayout.title).setText(homeFragment.getString(R.string.loading_failure));
                ((AppCompatTextView) matchesBinding6.failureLayout.description)
                        .setText(homeFragment.getString(R.string.loading_failure_swipe_to_refresh_description));
                EndlessScrollListener endlessScrollListener4 = homeFragment.paginationScrollListener;
                if (endlessScrollListener4 != null) {
                    endlessScrollListener4.isLastPage = false;
                    MatchListAdapter adapter4 = homeFragment.matchesAdapter;
                    if (adapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                        throw null;
                    } else {
                        adapter4.removeLoader();
                        adapter4 = homeFragment.matchesAdapter;
                        if (adapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                            throw null;
                        } else if (adapter4.getItemCount() > 0) {
                            endlessScrollListener4 = homeFragment.paginationScrollListener;
                            if (endlessScrollListener4 != null) {
                                endlessScrollListener4.isLoading = true;
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                                throw null;
                            }
                        } else {
                            FragmentHomeBinding binding6 = homeFragment.binding;
                            if (binding6 != null) {
                                view = binding6.failureLayout.getRoot();
                                Intrinsics.checkNotNullExpressionValue(view, "binding.failureLayout.root");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                    throw null;
                }
            }
        } else {
            // Any other response type, and a null pair, ends here with no change to the views.
            if (!(response instanceof NetworkResponse.ConnectionError)) {
                return;
            } else {
                FragmentHomeBinding matchesBinding7 = homeFragment.binding;
                if (matchesBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Same steps as the other error branches, with the network_error texts.
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) matchesBinding7.loadingLayout.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.loadingLayout.root");
                    constraintLayout4.setVisibility(8);
                    ViewUtils.setRootVisibility(matchesBinding7.failureLayout, "binding.failureLayout.root", 8);
                    matchesBinding7.swipeToRefreshLayout.setRefreshing(false);
                    ((NetworkResponse.ConnectionError) response).getThrowable().getMessage();
                    ((AppCompatTextView) matchesBinding7.failureLayout.title).setText(homeFragment.getString(R.string.network_error));
                    ((AppCompatTextView) matchesBinding7.failureLayout.description)
                            .setText(homeFragment.getString(R.string.network_error_swipe_to_refresh_description));
                    EndlessScrollListener endlessScrollListener5 = homeFragment.paginationScrollListener;
                    if (endlessScrollListener5 != null) {
                        endlessScrollListener5.isLastPage = false;
                        MatchListAdapter adapter5 = homeFragment.matchesAdapter;
                        if (adapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                            throw null;
                        } else {
                            adapter5.removeLoader();
                            adapter5 = homeFragment.matchesAdapter;
                            if (adapter5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                                throw null;
                            } else if (adapter5.getItemCount() > 0) {
                                endlessScrollListener5 = homeFragment.paginationScrollListener;
                                if (endlessScrollListener5 != null) {
                                    endlessScrollListener5.isLoading = true;
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                                    throw null;
                                }
                            } else {
                                FragmentHomeBinding binding7 = homeFragment.binding;
                                if (binding7 != null) {
                                    view = binding7.failureLayout.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(view, "binding.failureLayout.root");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                        throw null;
                    }
                }
            }
        }
        // Reached only by Loading with no rows (loadingLayout) or by an error with no rows left
        // (failureLayout); every other path returns or throws first.
        view.setVisibility(0);
    }
}
