/*
 * Entry screen with no UI of its own: it starts OnboardActivity and finishes at once, so back
 * navigation cannot return here.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class LaunchActivity extends AppCompatActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(this, OnboardActivity.class));

        finish();
    }
}
