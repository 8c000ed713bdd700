/*
 * Shows a dialog card for an upcoming match. onCreateDialog inflates and binds the views and wraps
 * them in an AlertDialog, then onActivityCreated fills them from a parcelable match item in the
 * arguments. It also loads a banner ad when a Remote Config JSON string enables it, and the ad
 * listener shows or hides the ad view. The field binding is written in onCreateDialog and read by
 * the listener and onActivityCreated, so both depend on dialog creation having run first. Any
 * exception in onActivityCreated, checked JSON ones included, propagates unchanged through
 * rethrow.
 */
package app.upcoming;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import aderror.AdError;
import adview.AdViewListener;

import app.base.CustomDialogFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.core.JsonUtils;
import app.matches.CancelledMatchBinding;
import app.network.AppUtils;
import app.util.ImageLoader;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;


import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UpcomingMatchDialog extends CustomDialogFragment {

    public UpcomingMatchDialog() {
        super(false, true);
    }

    public CancelledMatchBinding binding;
    /**
     * Key for the ad unit id inside the JSON object held in the upcomingMatchAd config value.
     */
    private final String UNIT_ID = "unit_id";

    /**
     * Kept as a field so the same listener instance is passed to loadAd; its callbacks read
     * binding, which must already be set.
     */
    public final AdViewListener adListener = new AdViewListener() {
        @Override
        public void onAdLoaded() {
            final View adview = binding.adView;
            // 0 is View.VISIBLE, so the ad view appears only once an ad has loaded.
            adview.setVisibility(0);
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailed(AdError adError) {
            final View adview = binding.adView;
            // 8 is View.GONE, which also removes the ad's space from the layout when loading
            // fails.
            adview.setVisibility(8);
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies the container once the view
        // is set on the builder.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_upcoming_match_dialog, null, false);
        // Before each lookup i is set to that view's id, so when a lookup returns null the code
        // after the nesting reports exactly which view is missing.
        int i = R.id.adView;
        GGAdview adView = ViewBindings.findChildViewById(root, R.id.adView);
        if (adView != null) {
            i = R.id.iplBadge;
            AppCompatImageView iplBadge = ViewBindings.findChildViewById(root, R.id.iplBadge);
            if (iplBadge != null) {
                i = R.id.matchDetails;
                ConstraintLayout matchDetails = ViewBindings.findChildViewById(root, R.id.matchDetails);
                if (matchDetails != null) {
                    i = R.id.matchLocationTextView;
                    AppCompatTextView matchLocationTextView = ViewBindings.findChildViewById(root, R.id.matchLocationTextView);
                    if (matchLocationTextView != null) {
                        i = R.id.matchNameTextView;
                        AppCompatTextView matchNameTextView = ViewBindings.findChildViewById(root, R.id.matchNameTextView);
                        if (matchNameTextView != null) {
                            i = R.id.startDateTextView;
                            AppCompatTextView startDateTextView = ViewBindings.findChildViewById(root, R.id.startDateTextView);
                            if (startDateTextView != null) {
                                i = R.id.startTimeTextView;
                                AppCompatTextView startTimeTextView = ViewBindings.findChildViewById(root, R.id.startTimeTextView);
                                if (startTimeTextView != null) {
                                    i = R.id.teamAImageView;
                                    AppCompatImageView teamAImageView = ViewBindings.findChildViewById(root, R.id.teamAImageView);
                                    if (teamAImageView != null) {
                                        i = R.id.teamANameTextView;
                                        AppCompatTextView teamANameTextView = ViewBindings.findChildViewById(root, R.id.teamANameTextView);
                                        if (teamANameTextView != null) {
                                            i = R.id.teamBImageView;
                                            AppCompatImageView teamBImageView = ViewBindings.findChildViewById(root, R.id.teamBImageView);
                                            if (teamBImageView != null) {
                                                i = R.id.teamBNameTextView;
                                                AppCompatTextView teamBNameTextView = ViewBindings.findChildViewById(root, R.id.teamBNameTextView);
                                                if (teamBNameTextView != null) {
                                                    i = R.id.teamsLayout;
                                                    ConstraintLayout teamsLayout = ViewBindings.findChildViewById(root, R.id.teamsLayout);
                                                    if (teamsLayout != null) {

                                                        // Assumes the layout's top element is a
                                                        // MaterialCardView; a different root type throws
                                                        // ClassCastException.
                                                        binding = new CancelledMatchBinding((MaterialCardView) root, adView, iplBadge, matchDetails,
                                                                matchLocationTextView, matchNameTextView, startDateTextView, startTimeTextView, teamAImageView,
                                                                teamANameTextView, teamBImageView, teamBNameTextView, teamsLayout, 1);
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                                                        builder.setView(binding.getRoot());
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

        // Reached only when a required view was not found; the resource name makes the message
        // readable.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);

            final Bundle args = getArguments();
            // Either a missing arguments bundle or a missing MATCH_DETAILS entry yields null here.
            MatchListsResultModel.MatchListsResultModelItem matchItems = args == null ? null : args.getParcelable("MATCH_DETAILS");

            if (matchItems == null) {
                // Dismisses before any view is filled, so a dialog without match data never shows
                // half-populated.
                dismiss();
                return;
            }

            AppCompatImageView teamAImageView = binding.teamAImageView;
            MatchDetailsModel.Team teamA = matchItems.getTeamA();
            // A missing team passes a null image to the loader; what the view then shows is left
            // to ImageLoader.
            ImageLoader.loadImage(teamAImageView, teamA == null ? null : teamA.getImage());

            AppCompatImageView teamBImageView = binding.teamBImageView;
            MatchDetailsModel.Team teamB = matchItems.getTeamB();
            ImageLoader.loadImage(teamBImageView, teamB == null ? null : teamB.getImage());

            TextView teamANameTextView = binding.teamANameTextView;
            MatchDetailsModel.Team teamA1 = matchItems.getTeamA();
            teamANameTextView.setText(teamA1 == null ? null : teamA1.getName());
            TextView teamBNameTextView = binding.teamBNameTextView;
            MatchDetailsModel.Team teamB1 = matchItems.getTeamB();
            teamBNameTextView.setText(teamB1 == null ? null : teamB1.getName());

            // Time and date text both come from this single parsed Date, so the two fields always
            // describe the same start instant.
            Date date = AppUtils.toDate(matchItems.getStartTime());
            String time = AppUtils.formatDate(date, "hh:mm a");
            String dateText = AppUtils.formatDate(date, "dd, MMM, yyyy");

            final TextView startTimeTextView = binding.startTimeTextView;
            startTimeTextView.setText(time);
            final TextView startDateTextView = binding.startDateTextView;
            startDateTextView.setText(dateText);

            final TextView matchNameTextView = binding.matchNameTextView;
            // The string resource combines subtitle and league name in that order into one line.
            matchNameTextView.setText(
                    matchNameTextView.getContext().getString(R.string.pipe_separated_text, matchItems.getSubtitle(),
                            matchItems.getLeagueName()));

            final TextView matchLocationTextView = binding.matchLocationTextView;
            matchLocationTextView.setText(matchItems.getVenue());

            final View iplBadge = binding.iplBadge;
            // areEqual is null-safe, so a null league id simply hides the badge instead of
            // throwing.
            int visibility = Intrinsics.areEqual(matchItems.getLeagueId(), "iplt20_2021") ? View.VISIBLE : View.GONE;
            iplBadge.setVisibility(visibility);

            // The same config string is parsed twice: once by getJsonBoolean for is_visible, and
            // again as a JSONObject for the unit id. If the flag is true but unit_id is absent,
            // getString throws JSONException, which reaches the catch below.
            if (JsonUtils.getJsonBoolean(FirebaseRemoteConfig.getInstance().getString("upcomingMatchAd"), "is_visible")) {
                binding.adView.setUnitId(new JSONObject(FirebaseRemoteConfig.getInstance().getString("upcomingMatchAd")).getString(UNIT_ID));
                // The unit id must be set before loadAd; the ad view keeps its layout visibility
                // until the listener reacts.
                binding.adView.loadAd(adListener);
            }
        } catch (Throwable thrown) {
            // Catches every Throwable and rethrows the same object; writing throw tells the
            // compiler this path never completes normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked ones such as JSONException included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the unchecked cast does nothing and the original throwable is
        // thrown as is. At the call site T is inferred as RuntimeException, so no throws clause is
        // required.
        throw (T) thrown;
    }
}
