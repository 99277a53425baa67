/*
 * Opens the owning legacy selector fragment's color picker dialog when its color text is tapped.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.view.View;

class LegacyColorTextClickListener implements View.OnClickListener {

  final LegacyAssetSelectorFragment owner;

  LegacyColorTextClickListener(LegacyAssetSelectorFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.showColorPicker();
  }
}
