/*
 * Applies the preset color at the tapped grid position to the owning legacy fragment's color text
 * through ColorInputValidator, with that fragment's messenger and shared controller; the position
 * indexes SignatureVerifier.colors directly.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;
import com.selvilix.model.SignatureVerifier;

class LegacyAssetItemClickListener implements AdapterView.OnItemClickListener {

  final LegacyAssetSelectorFragment owner;

  LegacyAssetItemClickListener(LegacyAssetSelectorFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    ColorInputValidator.applyColorInput(SignatureVerifier.colors[position], owner.colorText, owner.messenger, owner.uiController);
  }
}
