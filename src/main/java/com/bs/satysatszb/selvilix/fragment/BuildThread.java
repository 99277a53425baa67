/*
 * Builds the theme's source folder off the main thread. It saves the entered name and description,
 * creates a folder named after the theme, writes the manifest and strings, and unpacks the bundled
 * base archive into that folder. It then renders the header, quick-settings, toggle, preview,
 * wallpaper and tinted icon images from the saved prefs. The folder paths are stored back in the
 * fragment, and imageBuilder.failed carries any failure to BuildResultTask, which is posted to the
 * main thread when the work ends.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.bs.satysatszb.selvilix.animation.ColorPrefs;
import com.bs.satysatszb.selvilix.animation.ThemeWriter;
import com.selvilix.model.SignatureVerifier;

import java.io.File;
import java.io.IOException;

public class BuildThread extends Thread {
	final BuildFragment fragment;
	Context context;
	BuildThread(BuildFragment buildFragment,Context context) {
		fragment =buildFragment;
		this.context=context;
	}

	public void run() {
		// Reset first, so a failure from an earlier build does not mark this one as failed.
		fragment.imageBuilder.failed = false;
		ColorPrefs.putColorPref("themename", fragment.nameEdit.getText().toString(), fragment.getActivity());
		ColorPrefs.putColorPref("themedesc", fragment.descEdit.getText().toString(),fragment.getActivity());
		// For the name "Ocean" this gives /sdcard/ZenThemeMaker/com.satszenthemediy.ocean_src.
		fragment.themeDir = "/sdcard/ZenThemeMaker/" + "com.satszenthemediy." + ColorPrefs.getColorPref("themename",fragment.getActivity()).toLowerCase() + "_src";
		// mkdir creates only the last level, so the parent folder must already exist, as
		// BuildFragment.onCreateView ensures.
		File file = new File(fragment.themeDir);
		if (!file.exists())
			file.mkdir();
		fragment.drawableNodpiDir = fragment.themeDir + "/res/drawable-nodpi";
		fragment.xxhdpiDir = fragment.themeDir + "/res/drawable-sw360dp-xxhdpi";
		fragment.themeWriter.writeManifestAndStrings(fragment.themeDir,fragment.getActivity());
		String base="base.zip";
		// base.zip must be copied into the app's data folder before it can be unzipped. An unzip
		// failure is logged and marks the build failed; the build carries on.
		ThemeWriter.copyAssetFile(base, fragment.getActivity());
		String zipPath="/data/data/"+fragment.getActivity().getPackageName()+"/"+base;
		try {
			ThemeWriter.unzip(new File(zipPath), new File(fragment.themeDir));
		} catch (IOException e) {
			e.printStackTrace();
			fragment.imageBuilder.failed = true;
		}
		// A value longer than 10 characters is treated as an image path and scaled to 338 by 284.
		// A shorter one, such as the 7-character "#FF0000", is parsed as a color and drawn as a
		// 169 by 142 solid image.
		if (ColorPrefs.getColorPref("headerback", fragment.getActivity()).length() > 10)
			fragment.imageBuilder.saveScaledImage("asus_header_bg", ColorPrefs.getColorPref("headerback", fragment.getActivity()), 338, 284, fragment.drawableNodpiDir);
		else
			fragment.imageBuilder.saveSolidColorImage(169, 142, Color.parseColor(ColorPrefs.getColorPref("headerback", fragment.getActivity())), "asus_header_bg", fragment.drawableNodpiDir);
		// The quick-settings background follows the same rule: a path gives a 300 by 404 scaled
		// image, and a color gives a 150 by 202 solid one.
		if (ColorPrefs.getColorPref("qsback", fragment.getActivity()).length() > 10)
			fragment.imageBuilder.saveScaledImage("asus_quicksettings_bg", ColorPrefs.getColorPref("qsback", fragment.getActivity()), 300, 404, fragment.drawableNodpiDir);
		else
			fragment.imageBuilder.saveSolidColorImage(150, 202, Color.parseColor(ColorPrefs.getColorPref("qsback", fragment.getActivity())), "asus_quicksettings_bg", fragment.drawableNodpiDir);
		// Eight circle images of size 93 share two colors: the first two names use qstooon and the
		// other six use qstoooff. Color.parseColor throws if either pref does not hold a valid
		// color.
		fragment.imageBuilder.saveCircleImage(93,0,Color.parseColor(ColorPrefs.getColorPref("qstooon", fragment.getActivity())), "asus_ep_btn2_bg_on",fragment.xxhdpiDir);
		fragment.imageBuilder.saveCircleImage(93,0,Color.parseColor(ColorPrefs.getColorPref("qstooon", fragment.getActivity())), "asus_ep_btn_bg_on",fragment.xxhdpiDir);
		fragment.imageBuilder.saveCircleImage(93,0,Color.parseColor(ColorPrefs.getColorPref("qstoooff", fragment.getActivity())), "asus_ep_btn2_bg_84",fragment.xxhdpiDir );
		fragment.imageBuilder.saveCircleImage(93,0,Color.parseColor(ColorPrefs.getColorPref("qstoooff", fragment.getActivity())), "asus_ep_btn_bg_pf",fragment.xxhdpiDir);
		fragment.imageBuilder.saveCircleImage(93,0,Color.parseColor(ColorPrefs.getColorPref("qstoooff", fragment.getActivity())), "asus_ep_btn_bg_off",fragment.xxhdpiDir);
		fragment.imageBuilder.saveCircleImage(93, 0, Color.parseColor(ColorPrefs.getColorPref("qstoooff", fragment.getActivity())), "asus_ep_btn_bg_hl", fragment.xxhdpiDir);
		fragment.imageBuilder.saveCircleImage(93, 0, Color.parseColor(ColorPrefs.getColorPref("qstoooff", fragment.getActivity())), "asus_ep_btn2_bg_hl", fragment.xxhdpiDir);
		fragment.imageBuilder.saveCircleImage(93, 0, Color.parseColor(ColorPrefs.getColorPref("qstoooff", fragment.getActivity())), "asus_ep_btn2_bg_84_p", fragment.xxhdpiDir);
		// The preview goes under assets/previews in the theme folder rather than a drawable
		// folder, and it is passed the app's resources.
		fragment.imageBuilder.saveWatermarkedImage("1_Speed_L", ColorPrefs.getColorPref("previewlocation", fragment.getActivity()), context.getResources(),fragment.themeDir + "/assets/previews");
		// Both wallpapers are taken from the paths chosen in WallpaperFragment and saved into the
		// nodpi folder.
		fragment.imageBuilder.saveImageFromFile("asus_launcher_default_wallpaper", ColorPrefs.getColorPref("wallpaperlocation", fragment.getActivity()), fragment.drawableNodpiDir);
		fragment.imageBuilder.saveImageFromFile("asus_lockscreen_default_wallpaper", ColorPrefs.getColorPref("lockwallpaperlocation",fragment.getActivity()), fragment.drawableNodpiDir);
		// Each icon is read from xxhdpiDir and its tinted copy is saved there under its name without
		// ".png".
		for (int i = 0; i < SignatureVerifier.statusIconsOn.length; i++) {
			fragment.imageBuilder.saveTintedImage(SignatureVerifier.statusIconsOn[i].replace(".png", ""), fragment.xxhdpiDir + "/" + SignatureVerifier.statusIconsOn[i], ColorPrefs.getColorPref("qstintooon", fragment.getActivity()),fragment.xxhdpiDir, fragment.getActivity());
		}
		// The off icons take their tint from qstintoooff, while the on icons above use qstintooon.
		for (int i = 0; i < SignatureVerifier.statusIconsOff.length; i++) {
			fragment.imageBuilder.saveTintedImage(SignatureVerifier.statusIconsOff[i].replace(".png", ""), fragment.xxhdpiDir + "/" + SignatureVerifier.statusIconsOff[i], ColorPrefs.getColorPref("qstintoooff", fragment.getActivity()),fragment.xxhdpiDir, fragment.getActivity());
		}
		// The lockscreen icons are tinted with the lockbg pref.
		for (int i = 0; i < SignatureVerifier.lockscreenIcons.length; i++) {
			fragment.imageBuilder.saveTintedImage(SignatureVerifier.lockscreenIcons[i].replace(".png", ""), fragment.xxhdpiDir + "/" + SignatureVerifier.lockscreenIcons[i], ColorPrefs.getColorPref("lockbg", fragment.getActivity()), fragment.xxhdpiDir, fragment.getActivity());
		}
		// BuildResultTask changes views, so it is posted to the main Looper; it runs 15 s after
		// all files are written.
		new Handler(Looper.getMainLooper()).postDelayed(new BuildResultTask(this),15000);
	}
}
