/*
 * Looks up the launch intent of the package named by R.string.apktool_package, then either starts
 * it and closes itself or stays open with a plain text message saying the tool is missing.
 */
package com.bs.satysatszb.selvilix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Hands the user over to the outside APK tool that compiles, signs and installs the built theme
 * folder, or says that the tool is not installed.
 */
public class APKTool extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launcher activity, and that null selects the message branch.
        Intent tool = getPackageManager().getLaunchIntentForPackage(getString(R.string.apktool_package));
        if (tool != null) {
            startActivity(tool);
            finish();
        } else {
            TextView message = new TextView(this);
            message.setText(R.string.apktool_missing);
            setContentView(message);
        }
    }
}
