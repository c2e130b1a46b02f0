package app.text;

import android.graphics.Typeface;

// Receives a typeface once it has loaded.
public interface TypefaceListener
{
	void onTypefaceLoaded(Typeface typeface);
}
