package app.scanner;

// Converts scanner options to the form the event log records.
public final class ScannerOptions
{
	public static String convert(final Object options)
	{
		return String.valueOf(options);
	}
}
