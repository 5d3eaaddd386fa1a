package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.misalia.inspector.gmsipandroid.data.model.inspection.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Spinner-like text field for choosing several template items: a tap opens a multi-choice list of
 * the adapter's texts; OK hands the checked items to the listener, which sets the shown text.
 */
public class MultiSpinner extends AppCompatTextView {

    public interface MultiSpinnerListener {
        void onItemsSelected(List<Item> selected);
    }

    private ArrayAdapter<String> adapter;
    private MultiSpinnerListener listener;
    private List<Item> items = new ArrayList<>();
    private boolean[] checked = new boolean[0];

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showChoices());
    }

    public void setAdapter(ArrayAdapter<String> adapter, boolean allSelected, MultiSpinnerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        checked = new boolean[adapter.getCount()];
        Arrays.fill(checked, allSelected);
    }

    /**
     * Sets the items behind the adapter's rows (same order) and checks the selected ones.
     */
    public void setChecked(ArrayList<Item> items, ArrayList<Item> selected) {
        this.items = items;
        checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            checked[i] = selected.contains(items.get(i));
        }
    }

    private void showChoices() {
        if (adapter == null) return;
        int count = Math.min(adapter.getCount(), checked.length);
        String[] texts = new String[count];
        boolean[] state = new boolean[count];
        for (int i = 0; i < count; i++) {
            texts[i] = adapter.getItem(i);
            state[i] = checked[i];
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(texts, state, (dialog, which, isChecked) -> state[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<Item> selected = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        checked[i] = state[i];
                        if (state[i] && i < items.size()) selected.add(items.get(i));
                    }
                    if (listener != null) listener.onItemsSelected(selected);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
