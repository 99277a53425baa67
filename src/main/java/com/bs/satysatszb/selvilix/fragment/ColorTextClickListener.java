/*
 * Opens the owning selector fragment's color picker dialog when its color text is tapped.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.view.View;

class ColorTextClickListener implements View.OnClickListener {

  final ImageAssetSelectorFragment owner;

  ColorTextClickListener(ImageAssetSelectorFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.showColorPicker();
  }
}
