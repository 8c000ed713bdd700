/*
 * Gives subclasses a fixed setup order: each of the three setContentView overloads installs the
 * content first, then calls setupListeners and then setupViews, so both hooks can find views in
 * the new layout.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract void setupViews();

    public abstract void setupListeners();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Listeners are wired before setupViews runs, so anything setupViews triggers already
        // reaches a listener.
        setupListeners();
        setupViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupListeners();
        setupViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupListeners();
        setupViews();
    }

}
