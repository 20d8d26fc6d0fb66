package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from MainActivity; it shows its title, the label given in the manifest.
 */
public class SettingsActivity extends AppCompatActivity {
}
