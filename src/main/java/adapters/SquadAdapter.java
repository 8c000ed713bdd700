/*
 * A ListAdapter showing one row per squad player, with the list's diffing done by the shared item
 * diff callback. Each row shows the full name and a line built from the player type and batting
 * style.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchSquadModel;
import com.fenlavik.cricketscores.model.MatchSquadModelKt;

/** The squad list of one team: a row per player with name and playing style. */
public final class SquadAdapter extends ListAdapter<MatchSquadModel.MatchSquadModelItem, SquadAdapter.PlayerViewHolder> {

    public SquadAdapter() {
        // submitList diffs the new list against the old one with this callback and animates only
        // the rows that changed.
        super(MatchSquadModelKt.getMatchSquadModelItemDiffCallback());
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_squad, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {
        MatchSquadModel.MatchSquadModelItem player = getItem(position);
        holder.nameTextView.setText(player.getFullName());
        // Type and batting style are joined by " · ", e.g. "Batsman · Right-hand bat".
        holder.styleTextView.setText(player.getPlayerType() + " · " + player.getBattingStyle());
    }

    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameTextView;
        public final TextView styleTextView;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            nameTextView = itemView.findViewById(R.id.playerNameTextView);
            styleTextView = itemView.findViewById(R.id.playerStyleTextView);
        }
    }
}
