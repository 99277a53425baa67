/*
 * Renders a preview of the current theme choices and reports which of 17 settings have been
 * chosen. onCreateView binds the controller to the preview layout, then colors the header, the
 * quick-settings panel, several texts and eight toggles from values read with
 * ColorPrefs.getColorPref; the two backgrounds take either a hex color or an image file path. It
 * then fills 17 caption rows with trimmed labels and 17 status labels with Selected or
 * Not-Selected. The constructor hides DIYActivity's fab, and with no controller the view is
 * replaced by a restart of DIYActivity.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.DIYActivity;
import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.ColorPrefs;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;

import java.util.regex.Pattern;

public class PreviewFragment extends Fragment {

  /**
   * Instance field, unlike the selectors' static one, and set only by the one-argument
   * constructor.
   */
  public ThemeUiController uiController;
  /**
   * Kept for framework re-creation. A fragment built this way has no uiController, so onCreateView
   * takes the fallback branch.
   */
  public PreviewFragment(){

  }

  /**
   * DIYActivity.fab must already be set when this constructor runs.
   */
  public PreviewFragment(ThemeUiController uiController){

    this.uiController=uiController;
    // hide() is called only while DIYActivity.fab is shown; the selector fragments call show() only
    // while it is hidden.
    if(DIYActivity.fab.isShown()){DIYActivity.fab.hide();}

  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState)
  {


    View view = inflater.inflate(R.layout.fragment_preview, container, false);

    if(uiController!=null)
    {


      // Bind the controller to this freshly inflated view before any other controller call in this
      // method.
      uiController.setRootView(view);
      // Calls pickReadableColor twice, passing one result parsed to an int and the other as a
      // string.
      uiController.animateBackgroundColor(Color.parseColor(uiController.pickReadableColor()),uiController.pickReadableColor());

      // Each lookup below must find its id in fragment_preview, or the later setter call on it
      // throws NullPointerException.
      final CardView header = view.findViewById(R.id.headerbg);
      final TextView ClockText = view.findViewById(R.id.grid_text_1);
      final TextView QuickSetText = view.findViewById(R.id.grid_text2);
      final TextView QuickAccessText = view.findViewById(R.id.grid_text3);
      final CardView qsBg = view.findViewById(R.id.backgroundcolorholder);
      final FloatingActionButton qs1 = view.findViewById(R.id.toggle1);
      final FloatingActionButton qs2 = view.findViewById(R.id.toggle2);
      final FloatingActionButton qs3 = view.findViewById(R.id.toggle3);
      final FloatingActionButton qs4 = view.findViewById(R.id.toggle4);
      final FloatingActionButton qs5 = view.findViewById(R.id.toggle5);
      final FloatingActionButton qs6 = view.findViewById(R.id.toggle6);
      final FloatingActionButton qs7 = view.findViewById(R.id.toggle7);
      final FloatingActionButton qs8 = view.findViewById(R.id.toggle8);
      final TextView QuickOnText = view.findViewById(R.id.backgroundinfotext);
      final TextView QuickOffText = view.findViewById(R.id.backgroundinfotext1);
      final TextView CarrierLabel = view.findViewById(R.id.carrier);

      // The value is either a hex color or an image file path; the regex below decides which.
      String headerBack= ColorPrefs.getColorPref("headerback",getActivity());
      // Accepts "#" followed by exactly 8, 6 or 3 hex digits, e.g. "#FF1A2B3C", "#1A2B3C" or
      // "#ABC"; a value such as "/sdcard/h.png" fails and is treated as a file path.
      String hexColor="^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
      if (!Pattern.matches(hexColor, headerBack)) {
        BitmapFactory.Options o  = new BitmapFactory.Options();
        // Asks the decoder for ARGB_8888, which keeps an alpha channel.
        o.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bmp = BitmapFactory.decodeFile(ColorPrefs.getColorPref("headerback",getActivity()), o);
        // The image is scaled to a fixed 169x142 without filtering, so its aspect ratio is not
        // kept. An image that can no longer be read leaves the layout's background.
        if (bmp != null)
          header.setBackground(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bmp, 169, 142, false)));
      } else {
        header.setBackgroundColor(Color.parseColor(ColorPrefs.getColorPref("headerback",getActivity())));
      }

      String qsBack= ColorPrefs.getColorPref("qsback",getActivity());
      // Same choice for the quick-settings panel, with its image scaled to 150x202 instead.
      if (!Pattern.matches(hexColor, qsBack)) {
        BitmapFactory.Options o  = new BitmapFactory.Options();
        o.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Null when the path cannot be decoded, and then the panel keeps its layout background.
        Bitmap bmp = BitmapFactory.decodeFile(ColorPrefs.getColorPref("qsback",getActivity()), o);
        if (bmp != null)
          qsBg.setBackground(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bmp, 150, 202, false)));
      } else {
        qsBg.setBackgroundColor(Color.parseColor(ColorPrefs.getColorPref("qsback",getActivity())));
      }

      // Each parseColor below throws IllegalArgumentException if the stored value is not a color,
      // so these prefs must hold hex colors, not paths.
      ClockText.setTextColor(Color.parseColor(ColorPrefs.getColorPref("clock",getActivity())));
      // The clock pref colors both of the first two texts.
      QuickSetText.setTextColor(Color.parseColor(ColorPrefs.getColorPref("clock",getActivity())));
      QuickAccessText.setTextColor(Color.parseColor(ColorPrefs.getColorPref("clearall",getActivity())));
      // Toggles 1 to 4 take the qstooon background and toggles 5 to 8 the qstoooff one.
      qs1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstooon",getActivity()))));
      qs2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstooon",getActivity()))));
      qs3.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstooon",getActivity()))));
      qs4.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstooon",getActivity()))));
      qs5.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstoooff",getActivity()))));
      qs6.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstoooff",getActivity()))));
      qs7.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstoooff",getActivity()))));
      qs8.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstoooff",getActivity()))));
      // Icon tints split the same way: toggles 1 to 4 use qstintooon and 5 to 8 qstintoooff.
      qs1.setImageTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstintooon",getActivity()))));
      qs2.setImageTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstintooon",getActivity()))));
      qs3.setImageTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstintooon",getActivity()))));
      qs4.setImageTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstintooon",getActivity()))));
      qs5.setImageTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstintoooff",getActivity()))));
      qs6.setImageTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstintoooff",getActivity()))));
      qs7.setImageTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstintoooff",getActivity()))));
      qs8.setImageTintList(ColorStateList.valueOf(Color.parseColor(ColorPrefs.getColorPref("qstintoooff",getActivity()))));
      // These read qson and qsoff, the same keys that k4 and k5 report on.
      QuickOnText.setTextColor(Color.parseColor(ColorPrefs.getColorPref("qson",getActivity())));
      QuickOffText.setTextColor(Color.parseColor(ColorPrefs.getColorPref("qsoff",getActivity())));
      // The carrier label reads "car", the key that k2 reports on.
      CarrierLabel.setTextColor(Color.parseColor(ColorPrefs.getColorPref("car",getActivity())));






      // t1..t17 are caption rows and k1..k17 their status labels, paired by number.
      final TextView t1 = view.findViewById(R.id.t1);
      final TextView t2 = view.findViewById(R.id.t2);
      final TextView t3 = view.findViewById(R.id.t3);
      final TextView t4 = view.findViewById(R.id.t4);
      final TextView t5 = view.findViewById(R.id.t5);
      final TextView t6 = view.findViewById(R.id.t6);
      final TextView t7 = view.findViewById(R.id.t7);
      final TextView t8 = view.findViewById(R.id.t8);
      final TextView t9 = view.findViewById(R.id.t9);
      final TextView t10 = view.findViewById(R.id.t10);
      final TextView t11 = view.findViewById(R.id.t11);
      final TextView t12 = view.findViewById(R.id.t12);
      final TextView t13 = view.findViewById(R.id.t13);
      final TextView t14 = view.findViewById(R.id.t14);
      final TextView t15 = view.findViewById(R.id.t15);
      final TextView t16 = view.findViewById(R.id.t16);
      final TextView t17 = view.findViewById(R.id.t17);

      final TextView k1 = view.findViewById(R.id.k1);
      final TextView k2 = view.findViewById(R.id.k2);
      final TextView k3 = view.findViewById(R.id.k3);
      final TextView k4 = view.findViewById(R.id.k4);
      final TextView k5 = view.findViewById(R.id.k5);
      final TextView k6 = view.findViewById(R.id.k6);
      final TextView k7 = view.findViewById(R.id.k7);
      final TextView k8 = view.findViewById(R.id.k8);
      final TextView k9 = view.findViewById(R.id.k9);
      final TextView k10 = view.findViewById(R.id.k10);
      final TextView k11 = view.findViewById(R.id.k11);
      final TextView k12 = view.findViewById(R.id.k12);
      final TextView k13 = view.findViewById(R.id.k13);
      final TextView k14 = view.findViewById(R.id.k14);
      final TextView k15 = view.findViewById(R.id.k15);
      final TextView k16 = view.findViewById(R.id.k16);
      final TextView k17 = view.findViewById(R.id.k17);





      // Each caption starts with "Select Color for ", which setCaption removes, so t1 shows
      // "Clock-Header Text" and t4 shows Quick Setting "ON".
      setCaption(t1,"Select Color for Clock-Header Text");
      setCaption(t2,"Select Color for Carrier Label Text");
      setCaption(t3,"Select Color for Notification Clear All");
      setCaption(t4,"Select Color for Quick Setting \"ON\"");
      setCaption(t5,"Select Color for Quick Setting \"OFF\"");
      setCaption(t6,"Select Color for Lockscreen Carrier Label");
      setCaption(t7,"Select Color for Lockscreen QuickAccess Text");
      setCaption(t8,"Select Color for Header Background");
      setCaption(t9,"Select Color for Quick Settings Background");
      setCaption(t10,"Select Color for Quick Toggles On Background");
      setCaption(t11,"Select Color for Quick Toggles Off Background");
      setCaption(t12,"Select Color for Quick Toggles On Icon Tint");
      setCaption(t13,"Select Color for Quick Toggles Off Icon Tint");
      setCaption(t14,"Select Color for LockScreen Icon Tint");
      setCaption(t15,"Select Color for Wallpaper");
      setCaption(t16,"Select Color for LockScreen Wallpaper");
      setCaption(t17,"Select Color for Preview Image");

      // Key order follows the captions: k1 "clock" pairs with t1, k8 "headerback" with the header
      // background row, and k17 "previewlocation" with the preview image row.
      setSelectedState(k1,"clock");
      setSelectedState(k2,"car");
      setSelectedState(k3,"clearall");
      setSelectedState(k4,"qson");
      setSelectedState(k5,"qsoff");
      setSelectedState(k6,"lockcar");
      setSelectedState(k7,"lockquick");
      setSelectedState(k8,"headerback");
      setSelectedState(k9,"qsback");
      setSelectedState(k10,"qstooon");
      setSelectedState(k11,"qstoooff");
      setSelectedState(k12,"qstintooon");
      setSelectedState(k13,"qstintoooff");
      setSelectedState(k14,"lockbg");
      setSelectedState(k15,"wallpaperlocation");
      setSelectedState(k16,"lockwallpaperlocation");
      setSelectedState(k17,"previewlocation");



    }
    else
    {
      // Reached when the fragment has no controller, for example after creation through the no-arg
      // constructor. DIYActivity is started again and no view is returned.
      getActivity().startActivity(new Intent(getActivity(),DIYActivity.class));
      view=null;
    }




    return view;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

  }

  // strips the leading "Select Color for " (17 characters)
  public void setCaption(TextView caption, String text)
  {
    // Text shorter than 17 characters throws StringIndexOutOfBoundsException; exactly 17
    // characters give an empty caption.
    caption.setText(text.substring(17));
  }

  /**
   * Shows red "Not-Selected" when the value read for pKey passes the == test against the "#FFFFFF"
   * literal, else green "Selected"; the pref is read once per call.
   */
  public void setSelectedState(TextView caption, String pKey)
  {
    if(ColorPrefs.getColorPref(pKey, getActivity())=="#FFFFFF")
    {
      // Both colors have 6 digits, so parseColor makes them fully opaque.
      caption.setTextColor(Color.parseColor("#FF0000"));
      caption.setText("Not-Selected");
    }
    else
    {
      caption.setTextColor(Color.parseColor("#00FF00"));
      caption.setText("Selected");
    }

  }


  @Override
  public void onDetach() {
    super.onDetach();

  }


}
