package app.activity;

import android.app.Activity;

// The activity that hosts the file picker.
public class HostActivity extends Activity
{
}
