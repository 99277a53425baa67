package com.bs.satysatszb.selvilix.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;
import com.selvilix.model.SignatureVerifier;

/**
 * Applies the preset color behind a tapped grid cell to the fragment's color text.
 */
class AssetItemClickListener implements AdapterView.OnItemClickListener {

  final ImageAssetSelectorFragment owner;

  AssetItemClickListener(ImageAssetSelectorFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    // position indexes the same SignatureVerifier.colors array the grid adapter was built from, so
    // each cell applies the color it shows.
    ColorInputValidator.applyColorInput(SignatureVerifier.colors[position], owner.colorText, owner.messenger, owner.uiController);
  }
}
