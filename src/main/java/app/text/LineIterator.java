/*
 * Splits a string into lines lazily: hasNext finds the next delimiter from position and caches the
 * line end and delimiter length, and next returns that line and moves past the delimiter, so
 * hasNext may be called any number of times between calls to next.
 */
package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates over the lines of a string; "\r\n", "\n" and "\r" end a line.
 */
public final class LineIterator implements Iterator, KMappedMarker
{
	public final String text;
	/** 0: next line not yet looked up, 1: next line ready, 2: no more lines. */
	public int state;
	public int position;
	public int lineEnd;
	public int nextStep;
	
	public LineIterator(String string)
	{
		this.text = string;
	}
	
	final public boolean hasNext()
	{
		int state = this.state;
		if (state != 0)
		{
			return state == 1;
		}
		// Assumes the two-character CR LF delimiter until the scan shows otherwise.
		int delimiterLength = 2;
		// A negative step is set only after the last line, which had no delimiter, so iteration is
		// finished.
		if (this.nextStep < 0)
		{
			this.state = 2;
			return false;
		}
		String text = this.text;
		int end = text.length();
		int index = this.position;
		int textLength = text.length();
		
		while (true)
		{
			if (index >= textLength)
			{
				// Last line: no delimiter follows.
				delimiterLength = -1;
				break;
			}
			char ch = text.charAt(index);
			if (ch != '\n' && ch != '\r')
			{
				++index;
				continue;
			}
			int next;
			// A lone LF, or a CR not followed by LF, is one character long.
			if (ch != '\r' || (next = index + 1) >= text.length() || text.charAt(next) != '\n')
			{
				delimiterLength = 1;
			}
			end = index;
			break;
		}
		this.state = 1;
		this.nextStep = delimiterLength;
		this.lineEnd = end;
		return true;
	}
	
	final public Object next()
	{
		if (!this.hasNext())
		{
			throw new NoSuchElementException();
		}
		else
		{
			this.state = 0;
			int lineEnd = this.lineEnd;
			int lineStart = this.position;
			// For "a", CR, LF, "b" the first call returns "a" and moves position to 3; the second
			// returns "b" with step -1, so the next hasNext is false. An empty string yields one
			// empty line, and a trailing delimiter yields a final empty line.
			this.position = lineEnd + this.nextStep;
			return this.text.subSequence(lineStart, lineEnd).toString();
		}
	}
	
	final public void remove()
	{
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
