/*
 * Lets the user choose a color for one preference key. The constructor stores key, title and info
 * as arguments too and writes the selection into DIYActivity's static fields; onCreate reads them
 * back. onCreateView binds the static controller to the inflated layout, shows any stored color
 * and fills a grid from SignatureVerifier.colors. Grid taps (AssetItemClickListener) and picker
 * results (ColorPickedListener2) both go to ColorInputValidator.applyColorInput with this
 * fragment's colorText, messenger and controller.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.DIYActivity;
import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.MessageHelper;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;
import com.bs.satysatszb.selvilix.dialog.ColorPickerDialog;
import com.selvilix.model.ColorGridAdapter;
import com.selvilix.model.SignatureVerifier;

public class ImageAssetSelectorFragment extends Fragment {

  public String prefKey;
  /**
   * Assigned in onCreateView, so it is null until the view exists, yet both listeners read it.
   */
  public TextView colorText;
  GridView gridView;
  public String title,info;
  /**
   * Static, so every instance shares the controller passed to the most recent constructor call.
   */
  public static ThemeUiController uiController;
  /**
   * Set only by the five-argument constructor and not kept in the arguments, so a fragment the
   * system rebuilds has a null messenger.
   */
  public MessageHelper messenger;
  public ImageAssetSelectorFragment(){}

  public ImageAssetSelectorFragment(final String prefKey, String title, String info, ThemeUiController uiController, final MessageHelper messenger)
  {
    this.prefKey=prefKey;
    this.title=title;
    this.info=info;
    this.uiController=uiController;
    this.messenger=messenger;
    // Kept as arguments too, so that a fragment the system rebuilds gets them back in onCreate.
    Bundle args=new Bundle();
    args.putStringArray("keys",new String[]{prefKey,title,info});
    setArguments(args);
    DIYActivity.selectedKey=prefKey;
    // Drops the first 13 characters of the title; a title of exactly 13 characters gives an empty
    // label, and a shorter one throws StringIndexOutOfBoundsException.
    DIYActivity.selectedLabel=title.substring(13);
    if(!DIYActivity.fab.isShown()){DIYActivity.fab.show();}
    // Clears the shared color choice and sets imageMode to false, so values left by another
    // selector are not carried into this one.
    DIYActivity.selectedColor=null;
    DIYActivity.imageMode=false;


  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The order is key, title, info, as written by the constructor; a fragment with no arguments
    // fails here.
    String[] keys=getArguments().getStringArray("keys");
    prefKey=keys[0];
    title=keys[1];
    info=keys[2];

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState)
  {


    View view = inflater.inflate(R.layout.fragment_image_asset_selector, container, false);

    // Because uiController is static, a rebuilt fragment still finds the last controller set in
    // this process.
    if(uiController!=null)
    {


      uiController.setRootView(view);

      final Button infoText=view.findViewById(R.id.infotext);
      infoText.setText(title);

      colorText=view.findViewById(R.id.coloredit);
      SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(getActivity());
      // With a stored value, the text shows that value and it is passed to the controller;
      // otherwise the controller supplies its own readable color.
      if(prefs.getString(prefKey,"#FFFFFF")!="#FFFFFF")
      {colorText.setText(prefs.getString(prefKey,"#FFFFFF"));
        // The first argument is a random preset: (int)(Math.random() * length) lies in
        // 0..length-1, e.g. with 20 colors a draw of 0.97 gives index 19; the array must not be
        // empty.
        uiController.applyColorWithContrastCheck(Color.parseColor(SignatureVerifier.colors[(int)(Math.random() * SignatureVerifier.colors.length)]),prefs.getString(prefKey,"#FFFFFF"));}
      else
      {uiController.applyColorWithContrastCheck(Color.parseColor(SignatureVerifier.colors[(int)(Math.random() * SignatureVerifier.colors.length)]),uiController.pickReadableColor());}


      ColorGridAdapter colorAdapter=new ColorGridAdapter(getActivity(),SignatureVerifier.colors,info,colorText,messenger,uiController);
      gridView = view.findViewById(R.id.grid);
      gridView.setAdapter(colorAdapter);
      // The tapped position indexes the same SignatureVerifier.colors array the adapter was built
      // from, so cell N applies colors[N].
      gridView.setOnItemClickListener(new AssetItemClickListener(this));

      colorText.setOnClickListener(new ColorTextClickListener(this));

    }
    else
    {
      // Reached when no controller was ever set. DIYActivity is started again and no view is
      // returned.
      getActivity().startActivity(new Intent(getActivity(),DIYActivity.class));
      view=null;
    }


    return view;
  }

  /**
   * Called from ColorTextClickListener; the dialog opens at white and its result reaches
   * applyColorInput through ColorPickedListener2.
   */
  final void showColorPicker()
  {
    // initialize the dialog with the default color
    ColorPickerDialog picker=new ColorPickerDialog(getActivity(), Color.WHITE, new ColorPickedListener2(this));

    picker.show();

  }



  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);


  }

  @Override
  public void onDetach() {
    super.onDetach();

  }

}
