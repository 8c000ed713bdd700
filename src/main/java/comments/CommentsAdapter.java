/*
 * Renders match commentary messages as ball-by-ball rows in a RecyclerView. getItemViewType
 * compares each message's over with the one before it and picks either a header type or a plain
 * type. onCreateViewHolder wraps the same inflated item in the matching holder. onBindViewHolder
 * fills in the ball label and ball colour for both types and shows the over title only in header
 * rows. The public messages list is the only shared state, and every callback indexes into it by
 * position.
 */
package comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingHolder;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage;

import androidx.core.content.ContextCompat;

import app.network.AppUtils;

import java.util.ArrayList;

public final class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder: plain is 1 and
     * header is 2, both set once in the constructor.
     */
    public  final int viewTypePlain;
    public  final int viewTypeOverHeader;
    /**
     * Backing list read by position in every callback; its size is the item count, so each
     * position RecyclerView passes must be a valid index into it.
     */
    public ArrayList<MatchCommentMessage> messages=new ArrayList<>();

    public CommentsAdapter() {
        super();
        viewTypePlain=1;
        viewTypeOverHeader=2;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Position 0 has no previous message to compare with, so the first row is always plain and
        // never shows an over title.
        if (i==0)
            return viewTypePlain;
        if (messages==null|| messages.isEmpty()){
            return viewTypePlain;
        }
        // Example: messages with overs 3, 3, 4 give the types plain, plain, header, because only
        // the third row differs from the message before it.
        MatchCommentMessage previous = messages.get(i-1);
        MatchCommentMessage current = messages.get(i);
        // A new over starts with a header row
        return previous.getOver()!=current.getOver()?viewTypeOverHeader:viewTypePlain;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both holder types wrap an identically inflated item; they differ only in which branch of
        // onBindViewHolder handles them.
        return viewType == viewTypeOverHeader ?
                new OverHeaderHolder(ViewBindingHolder.inflateScoreItem(LayoutInflater.from(parent.getContext()), parent, false)) :
                new PlainCommentHolder(ViewBindingHolder.inflateScoreItem(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The default "W" survives only for a wicket with zero runs. The default colour is always
        // overwritten by the chain below.
        String ballText = "W";
        int color = R.color.extrasBallColor;
        if (viewHolder instanceof OverHeaderHolder) {
            OverHeaderHolder holder = (OverHeaderHolder) viewHolder;
            MatchCommentMessage matchCommentMessage = messages.get(i);
            MatchCommentMessage message = matchCommentMessage;

            ViewBindingHolder binding = holder.binding;
            ConstraintLayout container = (ConstraintLayout) binding.second;
            // Header rows make the over title container visible and plain rows set it to GONE, so
            // each bind sets the visibility for its own row type.
            container.setVisibility(View.VISIBLE);
            AppCompatTextView textView = (AppCompatTextView) binding.third;
            ConstraintLayout layout = (ConstraintLayout) binding.second;
            Context context = layout.getContext();
            int over = message.getOver();
            String overText = AppUtils.ordinalSuffix(over);
            // The over number is turned into ordinal text by AppUtils and inserted into the
            // over_with_prefix_count string.
            textView.setText(context.getString(R.string.over_with_prefix_count, overText));
            AppCompatTextView ballsTextView = (AppCompatTextView) binding.fifth;
            int matchRuns = message.getRuns();
            int count = message.getExtras();
            // Runs off the bat are total runs minus extras; this value is shown only when a
            // boundary also carries extras.
            int batRuns = matchRuns - count;
            // Label precedence is wicket, then four, then six, then total runs. A wicket with 2
            // runs gives "W+2", a four with runs 5 and extras 1 gives "4+1", and a six with no
            // extras gives "6".
            if (message.isWicket()) {
                if (matchRuns > 0) {
                    ballText = "W+" + matchRuns;
                }
            } else if (message.isFour()) {
                if (count > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(batRuns);
                    builder.append('+');
                    builder.append(count);
                    ballText = builder.toString();
                } else {
                    ballText = String.valueOf(matchRuns);
                }
            } else if (message.isSix()) {
                if (count > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(batRuns);
                    builder.append('+');
                    builder.append(count);
                    ballText = builder.toString();
                } else {
                    ballText = String.valueOf(matchRuns);
                }
            } else {
                ballText = String.valueOf(matchRuns);
            }
            // Colour precedence differs from the label order: four, then six, then wicket, then
            // extras, otherwise generic. A ball flagged as both a wicket and a four gets the four
            // colour with a wicket label.
            if (message.isFour()) {
                color = R.color.boundaryFourBallColor;
            } else if (message.isSix()) {
                color = R.color.boundarySixBallColor;
            } else if (message.isWicket()) {
                color = R.color.wicketBallColor;
            } else if (message.getExtras() > 0) {
                color = R.color.extrasBallColor;
            } else {
                color = R.color.genericBallColor;
            }

            ImageView ballImageView = (ImageView) binding.fourth;
            // The colour resource id is resolved to a colour int through the image view's context
            // before being set as its background.
            ballImageView.setBackgroundColor(ContextCompat.getColor(
                    ballImageView.getContext(),
                    color
            ));
            ballsTextView.setText(ballText);

        } else if (viewHolder instanceof PlainCommentHolder) {
            PlainCommentHolder holder = (PlainCommentHolder) viewHolder;
            MatchCommentMessage matchCommentMessage = messages.get(i);
            MatchCommentMessage message = matchCommentMessage;
            ViewBindingHolder binding = holder.binding;
            ConstraintLayout container = (ConstraintLayout) binding.second;
            // Plain rows hide the over title container and never set its text.
            container.setVisibility(View.GONE);

            AppCompatTextView ballsTextView = (AppCompatTextView) binding.fifth;
            int matchRuns = message.getRuns();
            int count = message.getExtras();
            // The label and colour rules match the header branch exactly; only the title handling
            // differs.
            int batRuns = message.getRuns() - message.getExtras();
            if (message.isWicket()) {
                if (matchRuns > 0) {
                    ballText = "W+" + matchRuns;
                }
            } else if (message.isFour()) {
                if (count > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(batRuns);
                    builder.append('+');
                    builder.append(count);
                    ballText = builder.toString();
                } else {
                    ballText = String.valueOf(matchRuns);
                }
            } else if (message.isSix()) {
                if (count > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(batRuns);
                    builder.append('+');
                    builder.append(count);
                    ballText = builder.toString();
                } else {
                    ballText = String.valueOf(matchRuns);
                }
            } else {
                ballText = String.valueOf(matchRuns);
            }
            if (message.isFour()) {
                color = R.color.boundaryFourBallColor;
            } else if (message.isSix()) {
                color = R.color.boundarySixBallColor;
            } else if (message.isWicket()) {
                color = R.color.wicketBallColor;
            } else if (message.getExtras() > 0) {
                color = R.color.extrasBallColor;
            } else {
                color = R.color.genericBallColor;
            }

            ImageView ballImageView = (ImageView) binding.fourth;
            ballImageView.setBackgroundColor(ContextCompat.getColor(
                    ballImageView.getContext(),
                    color
            ));
            ballsTextView.setText(ballText);

        }
    }
}
