/*
 * Handles the confirm button of a Material date-range picker. It reads the picker's current range,
 * stores the start and end on the home fragment's matches view model, calls loadMatches with 1,
 * and then shows the date-selection indicator.
 */
package datepicker;

import android.view.View;

import androidx.core.util.Pair;

import databinding.FragmentHomeBinding;
import app.network.AppUtils;
import com.fenlavik.cricketscores.ui.dashboard.fragments.HomeFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

import matches.viewmodel.AllMatchesViewModel;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final MaterialDatePicker datePicker;
    public final HomeFragment fragment;

    public DateSelectionListener(MaterialDatePicker datePicker, HomeFragment fragment) {
        this.datePicker = datePicker;
        this.fragment = fragment;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        MaterialDatePicker datePicker = this.datePicker;
        HomeFragment fragment = this.fragment;
        // This cast argument is not used afterward; the range is read from
        // datePicker.getSelection().
        Pair selection = (Pair) obj;
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(datePicker, "$datePicker");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Pair<Long, Long> selectedRange = (Pair<Long, Long>) datePicker.getSelection();
        long endDate = 0;
        Long start;
        Long end;
        // A missing range or a null bound becomes 0, e.g. a range with only a start yields endDate
        // 0.
        long startDate = selectedRange != null && (start = selectedRange.first) != null ? start.longValue() : 0L;
        if (selectedRange != null && (end = selectedRange.second) != null) {
            endDate = end.longValue();
        }
        AllMatchesViewModel viewModel = fragment.getViewModel();
        viewModel.startDate = startDate;
        viewModel.endDate = endDate;
        viewModel.loadMatches(1);
        FragmentHomeBinding homeFragmentBinding = fragment.binding;
        // An unassigned binding throws Kotlin's uninitialized-property error, but only after the
        // view model has already been given the new dates and loadMatches has run.
        if (homeFragmentBinding != null) {
            View view = homeFragmentBinding.dateSelectionIndicator;
            Intrinsics.checkNotNullExpressionValue(view, "binding.dateSelectionIndicator");
            AppUtils.show(view);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
