/*
 * Shows a points table split into groups for one league. newInstance stores the league id in the
 * fragment arguments, and onCreateView builds the binding from three required child views.
 * onViewCreated then attaches a PointsTableGroupAdapter and asks the lazily created
 * PointsViewModel to load the table from those arguments. Grouped results come back through the
 * groupedPoints observer, which hands each update to a DispatchingCallback holding this fragment.
 */
package pointstable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import callback.DispatchingCallback;

import com.fenlavik.cricketscores.R;

import groupedtable.GroupedPointsTableBinding;

import app.matches.FailureLayoutBinding;

import kotlin.LazyKt;

import app.loading.LoadingLayoutBinding;

import app.pointstable.PointsTableGroupAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import androidx.core.os.BundleKt;

import viewmodel.PointsViewModel;

import androidx.viewbinding.ViewBindings;

public final class GroupedPointsTableFragment extends BaseFragment {

	public static final GroupedPointsTableFragment newInstance(String leagueId) {
		GroupedPointsTableFragment fragment = new GroupedPointsTableFragment();
		// The id is stored under the key "LEAGUE_ID", and onViewCreated later passes the whole
		// bundle to loadPointsTable.
		fragment.setArguments(BundleKt.bundleOf(new Pair("LEAGUE_ID", leagueId)));
		return fragment;
	}

	public static final int defaultIndex = 0;

	public GroupedPointsTableBinding binding;

	public PointsTableGroupAdapter adapter;

	/**
	 * Created on the first getValue under synchronized access; the initializer asks Koin for a
	 * PointsViewModel tied to this fragment.
	 */
	public final Lazy pointsViewModel =
			LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GroupedPointsViewModelInit(this, null, null));

	@Override
	public void setUpViews() {

	}

	/**
	 * The observer is bound to the view lifecycle owner, so it is removed when the fragment's view
	 * is destroyed.
	 */
	@Override
	public void setUpObservers() {
		((PointsViewModel) pointsViewModel.getValue()).groupedPoints.observe(getViewLifecycleOwner(), new DispatchingCallback(this));
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		// The passed inflater and container are not used; the layout is inflated with the
		// fragment's own inflater and no parent.
		View view = this.getLayoutInflater().inflate(R.layout.fragment_grouped_points_table, null, false);
		// i always holds the id about to be looked up, so the exception below names the first
		// missing view.
		int i = R.id.failureLayout;
		View view2 = ViewBindings.findChildViewById(view, R.id.failureLayout);
		if (view2 != null) {
			FailureLayoutBinding failureLayoutBinding = FailureLayoutBinding.bind(view2);
			i = R.id.loadingLayout;
			view2 = ViewBindings.findChildViewById(view, R.id.loadingLayout);
			if (view2 != null) {
				LoadingLayoutBinding loadingLayoutBinding = LoadingLayoutBinding.bind(view2);
				i = R.id.pointsGroupRecyclerView;
				RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.pointsGroupRecyclerView);
				if (recyclerView != null) {
					// The binding is built only when all three views exist; onViewCreated reads
					// this field, so it must be set first.
					GroupedPointsTableBinding binding = new GroupedPointsTableBinding((NestedScrollView) view, failureLayoutBinding, loadingLayoutBinding, recyclerView);
					this.binding = binding;
					NestedScrollView root = (NestedScrollView) binding.root;
					return root;
				}
			}
		}
		String name = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A fresh adapter is attached each time the view is created, and only after that is
		// loading started with the arguments that hold the league id.
		adapter = new PointsTableGroupAdapter();
		((RecyclerView) binding.pointsGroupRecyclerView).setAdapter(adapter);

		((PointsViewModel) pointsViewModel.getValue()).loadPointsTable(getArguments());
	}
	
}
