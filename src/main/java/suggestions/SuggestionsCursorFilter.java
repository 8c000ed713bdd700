package suggestions;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Filter that runs suggestion queries on the filter's worker thread and hands the resulting cursor
 * to the owning adapter.
 */
public class SuggestionsCursorFilter extends Filter {
    public CursorOwner adapter;

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // The owner is always cast to CursorAdapter (appcompat's SuggestionsAdapter), so a
        // CursorOwner of any other type throws ClassCastException here. Its public
        // runQueryOnBackgroundThread only queries while the search view is shown, asks for at
        // most 50 rows on this worker thread, and answers null when the query throws.
        CursorAdapter suggestionsAdapter = (CursorAdapter) adapter;
        Cursor cursor = suggestionsAdapter.runQueryOnBackgroundThread(constraint);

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
        Cursor oldCursor = ((CursorAdapter) adapter).getCursor();

        // A null result or the cursor already shown leaves the adapter untouched.
        if (results.values != null && results.values != oldCursor) {
            ((CursorAdapter) adapter).changeCursor((Cursor) results.values);
        }
    }

    public SuggestionsCursorFilter(CursorOwner adapter) {
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object value) {
        return ((CursorAdapter) adapter).convertToString((Cursor) value);
    }

    public interface CursorOwner{
    }
}
