package app.text;

// String helpers of the file picker.
public final class Strings
{
	public static String concat(String first, String second)
	{
		return first.concat(second);
	}
}
