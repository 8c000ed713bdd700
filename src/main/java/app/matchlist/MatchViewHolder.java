/*
 * Holds the full match row binding, with score views and an ad card, so the adapter can fill it
 * and load its native ad.
 */
package app.matchlist;

import app.matches.EndedMatchItemBinding;

public final class MatchViewHolder extends NativeAdViewHolder {
    public static final int UNSET_VALUE = 0;
    public final EndedMatchItemBinding binding;

    public MatchViewHolder(EndedMatchItemBinding endedMatchItemBinding, boolean isNewDay) {
        super(endedMatchItemBinding.rootView);
        this.binding = endedMatchItemBinding;
    }
}
