/*
 * Runs setUpViews and then setUpObservers once the fragment's view exists, so observers act on
 * views that are already configured.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public abstract void setUpViews();

    public abstract void setUpObservers();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setUpViews();
        setUpObservers();
    }
}
