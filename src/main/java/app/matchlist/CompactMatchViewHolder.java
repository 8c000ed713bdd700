/*
 * Holds the upcoming-match row binding so the adapter can fill its views, and inherits native ad
 * loading from NativeAdViewHolder.
 */
package app.matchlist;

import app.matches.ListItemUpcomingMatchBinding;

public final class CompactMatchViewHolder extends NativeAdViewHolder {
    public final ListItemUpcomingMatchBinding binding;

    public CompactMatchViewHolder(ListItemUpcomingMatchBinding listItemUpcomingMatchBinding, boolean isNewDay) {
        super(listItemUpcomingMatchBinding.root);
        this.binding = listItemUpcomingMatchBinding;
    }
}
