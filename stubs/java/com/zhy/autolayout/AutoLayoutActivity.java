/*
 * Stand-in for AutoLayout (com.zhy:autolayout), which no registry serves: an AppCompat activity.
 * The library scaled layouts to the design's screen size; these screens' layouts are written in
 * dp, so nothing is scaled.
 */
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
