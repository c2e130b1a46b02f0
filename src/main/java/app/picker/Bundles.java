package app.picker;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

// Reads the picker's entries of a result bundle.
public final class Bundles
{
	public static ArrayList getSelectedItems(Bundle bundle)
	{
		return bundle.getParcelableArrayList("selectedItems", Parcelable.class);
	}
}
