/*
 * Lets the user pick several action codes from a dialog. setChecked stores copies of the full list
 * and of the current choice, and a click builds the dialog from them. OK then replaces both the
 * choice and the shown text, while Cancel leaves them untouched.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner-like text field for choosing several action codes: a tap opens a multi-choice list of
 * the codes given to setChecked, and the chosen titles are shown one per line.
 */
public class MultiSpinner extends AppCompatTextView {

    public interface MultiSpinnerListener {
        void onItemsSelected(List<ActionCodeDBModel> actionCodes);
    }

    private List<ActionCodeDBModel> items = new ArrayList<>();
    private List<ActionCodeDBModel> selected = new ArrayList<>();

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showChoices());
    }

    /**
     * Sets all codes and which of them are checked.
     */
    public void setChecked(List<ActionCodeDBModel> items, List<ActionCodeDBModel> selected) {
        // Copies are taken so that later changes to the caller's lists do not alter the dialog.
        this.items = new ArrayList<>(items);
        this.selected = new ArrayList<>(selected);
    }

    private void showChoices() {
        // With no codes a tap does nothing, so an empty dialog never opens.
        if (items.isEmpty()) return;
        String[] titles = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            titles[i] = items.get(i).getTitle();
            // Membership uses the model's equals, so a selected code is ticked only if it equals
            // an entry of items.
            checked[i] = selected.contains(items.get(i));
        }
        // Each tap edits the local checked array in place, so Cancel discards the taps simply by
        // letting the array go.
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    selected = new ArrayList<>();
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            selected.add(items.get(i));
                            // Every chosen title is followed by a newline, so two choices show as
                            // two lines with a trailing line break.
                            text.append(titles[i]).append("\n");
                        }
                    }
                    // With nothing checked the builder is empty and the field's text is cleared.
                    setText(text);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
