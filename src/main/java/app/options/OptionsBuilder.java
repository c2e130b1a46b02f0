package app.options;

// Builds the options part of a logged event.
public final class OptionsBuilder
{
	public Object value;
	
	public OptionsBuilder(final int kind)
	{
	}
}
