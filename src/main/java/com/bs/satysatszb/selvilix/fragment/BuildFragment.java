/*
 * Collects a theme's name and description and starts the build. onCreateView prepares the working
 * folder, colors the screen and wires up the listeners. A tap on build calls startBuild, which
 * checks the name, the description and seventeen prefs, waits for a ready ad, shows progress, and
 * 3 s later runs BuildStartTask, which starts BuildThread. BuildThread reads the text fields and
 * writes themeDir and the two drawable folders back into this fragment, and BuildResultTask later
 * sets the button's final state.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.bs.satysatszb.selvilix.DIYActivity;
import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.AdHelper;
import com.bs.satysatszb.selvilix.animation.ColorPrefs;
import com.bs.satysatszb.selvilix.animation.ImageBuilder;
import com.bs.satysatszb.selvilix.animation.MessageHelper;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;
import com.bs.satysatszb.selvilix.animation.ThemeWriter;
import com.selvilix.model.SignatureVerifier;
import com.dd.CircularProgressButton;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public class BuildFragment extends Fragment {
    ThemeUiController uiController;
    ThemeWriter themeWriter;
    ImageBuilder imageBuilder;
    /**
     * Static, so every instance shares it; BuildResultTask reports the build as failed whenever it
     * is true.
     */
    public static boolean adShown = false;
    EditText nameEdit;
    EditText descEdit;
    TextInputLayout nameLayout;
    TextInputLayout descLayout;
    CircularProgressButton buildButton;
    MessageHelper messenger;
    /**
     * Filled in by BuildThread on each build and null until the first build runs.
     */
    String themeDir;
    String drawableNodpiDir;
    String xxhdpiDir;
    public BuildFragment() {

    }
    /**
     * Only this constructor sets uiController. A fragment made with the empty constructor has a null
     * uiController and makes onCreateView relaunch DIYActivity.
     */
    @SuppressLint({"NewApi","ValidFragment"})
    public BuildFragment(ThemeUiController uiController,MessageHelper messenger){
        this.uiController=uiController;
        this.messenger=messenger;
        // DIYActivity.fab is static, so the floating button is hidden as soon as the fragment is
        // constructed, before any view exists.
        if(DIYActivity.fab.isShown())
            DIYActivity.fab.hide();
    }
    int mode=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.fragment_build, container, false);
        // Without uiController nothing can be wired up, so the activity is started again and no view
        // is returned.
        if(uiController==null){
            getActivity().startActivity(new Intent(getActivity(), DIYActivity.class));
            return  null;
        }
        else{
            uiController.setRootView(root);
            // The app folder is made here because BuildThread's mkdir for the theme folder creates
            // no missing parents.
            File rootFile=new File("/sdcard/ZenThemeMaker");
            if(!rootFile.exists())
                rootFile.mkdir();
            // A .nomedia file keeps the media scanner from indexing the generated images in this
            // folder.
            File nomedia=new File("/sdcard/ZenThemeMaker/.nomedia");
            if(!nomedia.exists())
                try {
                    nomedia.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            // The index (int)(random * length) falls in 0..length-1; with five colors, a random
            // value of 0.99 gives 4.95, which truncates to 4.
            uiController.animateButtonColors(Color.parseColor(SignatureVerifier.colors[(int) (Math.random() * SignatureVerifier.colors.length)]),uiController.pickReadableColor());
            buildButton=root.findViewById(R.id.build);
            // Created once per view; BuildThread later uses both objects through this fragment.
            themeWriter=new ThemeWriter(messenger);
            imageBuilder=new ImageBuilder();
            buildButton.setOnClickListener(new BuildClickListener(this));
            nameEdit=root.findViewById(R.id.tname);
            descEdit=root.findViewById(R.id.tdesc);
            nameLayout=root.findViewById(R.id.input_layout_name);
            descLayout=root.findViewById(R.id.input_layout_desc);
            nameEdit.addTextChangedListener(new InputTextWatcher(this,nameLayout));
            descEdit.addTextChangedListener(new InputTextWatcher(this,descLayout));
            Button apktool=root.findViewById(R.id.apk);
            apktool.setOnClickListener(new ApkClickListener(this));
        }
        return root;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    public void startBuild(){
        // The && chain stops at the first failure, so only one field shows its error per tap, and
        // resources are checked only after the name and description pass.
        if(isNameValid()&&isDescriptionValid()&&checkResources()){
            if(AdHelper.isAdReady()) {
                AdHelper.showAdThenTap();
                // Progress shows right after the ad call, and BuildStartTask runs 3 s later
                // through a Handler on this main thread.
                buildButton.setIndeterminateProgressMode(true); // turn on indeterminate progress
                buildButton.setProgress(CircularProgressButton.INDETERMINATE_STATE_PROGRESS);
                new Handler().postDelayed(new BuildStartTask(this),3000);
            }
            else
                messenger.showColoredMessage("Please Wait..We are Loading an Ad for this Device..", "#FFFFFF");
        }
    }

    /**
     * Passes only when hasResource is true for all seventeen keys; a single message covers any
     * missing one without naming it.
     */
    public boolean checkResources(){

        if(!(hasResource("clock")&&hasResource("car")&&hasResource("clearall")&&hasResource("qson")&&hasResource("qsoff")&&hasResource("lockcar")&&hasResource("lockquick")
                &&hasResource("headerback")&&hasResource("qsback")&&hasResource("qstooon")&&hasResource("qstoooff")&&hasResource("qstintooon")
                &&hasResource("qstintoooff")&&hasResource("lockbg")&&hasResource("wallpaperlocation")&&hasResource("lockwallpaperlocation")
                &&hasResource("previewlocation"))) {
            messenger.showColoredMessage("You have Not Selected some Resource,Check it using Preview", "#FF0000");
            return false;
        }
        else
            return true;
    }
    public boolean hasResource(String pref){
        return ColorPrefs.getColorPref(pref,getActivity())!="#FFFFFF";
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * Accepts one or more ASCII letters and nothing else: "Ocean" passes, while "My Theme" and
     * "Theme2" fail on the space and the digit. BuildThread puts this name into the theme folder
     * path.
     */
    final boolean isNameValid(){
        if(Pattern.matches("[a-zA-Z]+",nameEdit.getText().toString())) {
            nameLayout.setErrorEnabled(false);
            return true;
        }
        else
            nameLayout.setError("Enter Theme Name Correctly");
        // Reached only on failure, because the valid branch returns first.
        focusView(nameEdit);
        return false;
    }
    final boolean isDescriptionValid(){
        // Only the empty string is rejected, so a description made only of spaces still passes.
        if(!descEdit.getText().toString().isEmpty()&&!descEdit.getText().toString().equals("")) {
            descLayout.setErrorEnabled(false);
            return true;
        }
        else
            descLayout.setError("Enter Theme Description Atleast a Word");
        focusView(descEdit);
        return false;
    }
    /**
     * Focuses the field that failed and, if it took focus, asks the window to keep the soft
     * keyboard visible.
     */
    private void focusView(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
