package suggestions;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

/**
 * Filter that runs suggestion queries on the filter's worker thread and hands the resulting cursor
 * to the owning adapter.
 */
public class SuggestionsCursorFilter extends Filter {
    public CursorOwner adapter;

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // The owner is always cast to SuggestionsAdapter, so a CursorOwner of any other type
        // throws ClassCastException here.
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) adapter;
        // A null constraint is queried as an empty string.
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor = null;
        // Only query while the search view is actually shown
        if (suggestionsAdapter.mSearchView.getVisibility() == View.VISIBLE
                && suggestionsAdapter.mSearchView.getWindowVisibility() == View.VISIBLE) {
            try {
                // Asks for at most 50 suggestion rows.
                cursor = suggestionsAdapter.getSearchManagerSuggestions(suggestionsAdapter.mSearchable, query, 50);
                if (cursor != null) {
                    // Forces the query to run on this worker thread
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failed query is treated like no result, so the adapter keeps its current
                // cursor.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }


    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = ((BaseCursorAdapter) adapter).cursor;

        // A null result or the cursor already shown leaves the adapter untouched.
        if (results.values != null && results.values != oldCursor) {
            ((SuggestionsAdapter) adapter).changeCursor((Cursor) results.values);
        }
    }

    public SuggestionsCursorFilter(CursorOwner adapter) {
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object value) {
        return ((SuggestionsAdapter) adapter).convertToString((Cursor) value);
    }

    public interface CursorOwner{
    }
}
