/*
 * Text watcher tied to one BuildFragment input layout that runs the matching validation after
 * every edit.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the name or the description, told apart by the layout given, as its text changes.
 */
class InputTextWatcher implements TextWatcher {
    final BuildFragment fragment;
    final TextInputLayout layout;

    InputTextWatcher(BuildFragment buildFragment, TextInputLayout inputLayout) {
        fragment = buildFragment;
        layout = inputLayout;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // Compared by reference with the fragment's name layout; any other layout runs the
        // description check. The check's result is not used here.
        if (layout == fragment.nameLayout)
            fragment.isNameValid();
        else
            fragment.isDescriptionValid();
    }
}
