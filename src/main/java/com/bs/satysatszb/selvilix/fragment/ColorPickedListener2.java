/*
 * Turns a color chosen in the picker dialog into an opaque hex string and applies it to the owning
 * fragment's color text.
 */
package com.bs.satysatszb.selvilix.fragment;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;
import com.bs.satysatszb.selvilix.dialog.ColorPickerListener;

class ColorPickedListener2 implements ColorPickerListener {

  final ImageAssetSelectorFragment owner;

  ColorPickedListener2(ImageAssetSelectorFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onColorPicked(int pickedColor) {
    // Alpha is dropped and forced to FF, e.g. 0x80123456 becomes "#FF123456".
    ColorInputValidator.applyColorInput(String.format("#FF%06X", 0x00FFFFFF & pickedColor), owner.colorText, owner.messenger, owner.uiController);
  }
}
