/*
 * Shows a card-style dialog for a cancelled match, filled from the match item passed in its
 * arguments. onCreateDialog inflates the layout, checks each required child view and stores them
 * in binding. onActivityCreated then reads the item and writes the team images and names, summary,
 * match name, venue, badge and start date into those views. When remote config marks the
 * cancelled-match ad as visible, it sets the ad unit and starts loading, and adListener shows or
 * hides the ad view as the load succeeds or fails. Both later steps read binding, so they depend
 * on onCreateDialog having run first.
 */
package cancelledmatch;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.CustomDialogFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.core.JsonUtils;
import app.matches.CancelledMatchBinding;
import app.network.AppUtils;
import app.util.ImageLoader;

import aderror.AdError;
import adview.AdViewListener;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.viewbinding.ViewBindings;

public final class CancelledMatchDialog extends CustomDialogFragment {

    /**
     * Set in onCreateDialog; onActivityCreated and adListener read it without a null check, so
     * they rely on the dialog having been created first.
     */
    public CancelledMatchBinding binding;

    /**
     * Keeps the ad slot collapsed unless an ad actually arrives: a failed load sets the view to
     * GONE and a successful one sets it to VISIBLE, while close, click and impression events
     * change nothing.
     */
    public final AdViewListener adListener = new AdViewListener() {
        @Override
        public void onAdFailedToLoad(AdError error) {
            View adView = CancelledMatchDialog.this.binding.adView;
            adView.setVisibility(View.GONE);
        }

        @Override
        public void onAdLoaded() {
            View adView = CancelledMatchDialog.this.binding.adView;
            adView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdImpression() {
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, since the view becomes the AlertDialog's content rather than
        // part of an existing hierarchy.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_cancelled_match_dialog, null, false);
        // id always holds the view currently being looked up, so if any lookup returns null the
        // nested checks fall through to the exception below, which names that exact view; for
        // example, a layout without matchDetails leaves id at R.id.matchDetails.
        int id = R.id.adView;
        GGAdview adView = (GGAdview) ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            id = R.id.iplBadge;
            AppCompatImageView iplBadge = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iplBadge);
            if (iplBadge != null) {
                id = R.id.matchDetails;
                ConstraintLayout matchDetails = (ConstraintLayout) ViewBindings.findChildViewById(view,
                        R.id.matchDetails);
                if (matchDetails != null) {
                    id = R.id.matchLocationTextView;
                    AppCompatTextView matchLocationTextView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                            R.id.matchLocationTextView);
                    if (matchLocationTextView != null) {
                        id = R.id.matchNameTextView;
                        AppCompatTextView matchNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                R.id.matchNameTextView);
                        if (matchNameTextView != null) {
                            id = R.id.startDateTextView;
                            AppCompatTextView startDateTextView = (AppCompatTextView) ViewBindings.findChildViewById(
                                    view, R.id.startDateTextView);
                            if (startDateTextView != null) {
                                id = R.id.summaryTextView;
                                AppCompatTextView summaryTextView = (AppCompatTextView) ViewBindings.findChildViewById(
                                        view, R.id.summaryTextView);
                                if (summaryTextView != null) {
                                    id = R.id.teamAImageView;
                                    AppCompatImageView teamAImageView = (AppCompatImageView) ViewBindings
                                            .findChildViewById(view, R.id.teamAImageView);
                                    if (teamAImageView != null) {
                                        id = R.id.teamANameTextView;
                                        AppCompatTextView teamANameTextView = (AppCompatTextView) ViewBindings
                                                .findChildViewById(view, R.id.teamANameTextView);
                                        if (teamANameTextView != null) {
                                            id = R.id.teamBImageView;
                                            AppCompatImageView teamBImageView = (AppCompatImageView) ViewBindings
                                                    .findChildViewById(view, R.id.teamBImageView);
                                            if (teamBImageView != null) {
                                                id = R.id.teamBNameTextView;
                                                AppCompatTextView teamBNameTextView = (AppCompatTextView) ViewBindings
                                                        .findChildViewById(view, R.id.teamBNameTextView);
                                                if (teamBNameTextView != null) {
                                                    id = R.id.teamsLayout;
                                                    ConstraintLayout teamsLayout = (ConstraintLayout) ViewBindings
                                                            .findChildViewById(view, R.id.teamsLayout);
                                                    if (teamsLayout != null) {
                                                        // Reached only when all twelve child views were
                                                        // found; the root itself must be a MaterialCardView
                                                        // or the cast fails.
                                                        binding = new CancelledMatchBinding((MaterialCardView) view,
                                                                adView, iplBadge, matchDetails, matchLocationTextView,
                                                                matchNameTextView, startDateTextView, summaryTextView,
                                                                teamAImageView, teamANameTextView, teamBImageView,
                                                                teamBNameTextView, teamsLayout, 0);
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                                                requireContext());
                                                        // The dialog shows the bound card as its whole
                                                        // content, and configureWindow is given the created
                                                        // dialog before it is returned.
                                                        builder.setView(binding.root);
                                                        AlertDialog dialog = builder.create();
                                                        configureWindow(dialog);
                                                        return dialog;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            // A missing arguments bundle and a missing MATCH_DETAILS entry are treated alike: both
            // leave item null and close the dialog before any view is touched.
            Bundle arguments = getArguments();
            MatchListsResultModel.MatchListsResultModelItem item;
            if (arguments == null) {
                item = null;
            } else {
                item = (MatchListsResultModel.MatchListsResultModelItem) arguments.getParcelable("MATCH_DETAILS");
            }
            if (item == null) {
                dismiss();
                return;
            }
            CancelledMatchBinding binding = this.binding;
            AppCompatImageView teamAImageView = binding.teamAImageView;
            MatchDetailsModel.Team teamA = item.getTeamA();
            // A null team passes a null image to ImageLoader and, below, a null name to setText,
            // so a partly filled item still renders.
            ImageLoader.loadImage(teamAImageView, teamA == null ? null : teamA.getImage());
            AppCompatImageView teamBImageView = binding.teamBImageView;
            MatchDetailsModel.Team teamB = item.getTeamB();
            ImageLoader.loadImage(teamBImageView, teamB == null ? null : teamB.getImage());
            TextView teamANameTextView = binding.teamANameTextView;
            MatchDetailsModel.Team teamAForName = item.getTeamA();
            teamANameTextView.setText(teamAForName == null ? null : teamAForName.getName());
            TextView teamBNameTextView = binding.teamBNameTextView;
            MatchDetailsModel.Team teamBForName = item.getTeamB();
            teamBNameTextView.setText(teamBForName != null ? teamBForName.getName() : null);
            binding.summaryTextView.setText(item.getSummary());
            TextView matchNameTextView = binding.matchNameTextView;
            // The match name joins the subtitle and the league name through the
            // pipe_separated_text format string.
            matchNameTextView.setText(matchNameTextView.getContext()
                    .getString(R.string.pipe_separated_text, item.getSubtitle(), item.getLeagueName()));
            binding.matchLocationTextView.setText(item.getVenue());
            View iplBadge = binding.iplBadge;
            // The badge shows only when the league id equals this exact string; a null league id
            // hides it, since equals is called on the literal.
            iplBadge.setVisibility(!"iplt20_2021".equals(item.getLeagueId()) ? View.GONE : View.VISIBLE);
            // The shown date is derived from the item's start time.
            String date = AppUtils.formatDate(AppUtils.toDate(item.getStartTime()), "dd, MMM, yyyy");
            binding.startDateTextView.setText(date);
            // The cancelledMatchAd value is read as a JSON string twice, once by JsonUtils for
            // is_visible and once by JSONObject for unit_id, so both keys must live in that one
            // object.
            FirebaseRemoteConfig provider = FirebaseRemoteConfig.getInstance();
            if (JsonUtils.getJsonBoolean(provider.getString("cancelledMatchAd"), "is_visible")) {
                GGAdview adView = binding.adView;
                String adConfig = provider.getString("cancelledMatchAd");
                // Throws JSONException when the value is not a JSON object or has no unit_id; that
                // error leaves the try block and is rethrown unchecked below.
                String unitId = new JSONObject(adConfig).getString("unit_id");
                adView.setUnitId(unitId);
                // The load result reaches adListener, which decides whether the ad view is shown.
                binding.adView.loadAd(adListener);
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; writing throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(e);
        }
    }

    public CancelledMatchDialog() {
        super(false, true);
    }

    // Rethrows the checked JSON error unchanged instead of wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime and the original exception
        // object is thrown as it is, letting a checked exception escape a method that does not
        // declare it.
        throw (T) thrown;
    }
}
