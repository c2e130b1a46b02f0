/*
 * Static string helpers that locate text and cut strings around it; substringAfter builds on
 * indexOf and substringAfterLast on getLastIndex, and each returns a fallback instead of failing
 * when its delimiter is missing.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public abstract class StringsKt extends IndexingBase
{
	public static final int getLastIndex(CharSequence text)
	{
		Intrinsics.checkNotNullParameter(text, "<this>");
		return text.length() - 1;
	}
	
	public static final int indexOf(final String text, final String string, int startIndex,
			final boolean ignoreCase)
	{
		Intrinsics.checkNotNullParameter(string, "string");
		int textLength = text.length();
		// A negative start is clamped to 0 for both branches.
		if (startIndex < 0)
		{
			startIndex = 0;
		}
		if (!ignoreCase)
		{
			startIndex = text.indexOf(string, startIndex);
		}
		else
		{
			int length = text.length();
			// The range ends at text.length(), so each start from startIndex to that end,
			// inclusive, is tried; regionMatches returns false wherever the searched string would
			// run past the text.
			int lastIndex = IntProgression.Companion.fromClosedRange(startIndex,
					(textLength > length ? length : textLength), 1).getLast();
			
			if (startIndex <= lastIndex)
			{
				while (true)
				{
					int endIndex = string.length();
					boolean matches;
					
					// Always true inside this branch, so the case-insensitive comparison is used.
					if (ignoreCase)
					{
						matches = string.regionMatches(ignoreCase, 0, text, startIndex, endIndex);
					}
					else
					{
						matches = string.regionMatches(0, text, startIndex, endIndex);
					}
					if (matches)
					{
						return startIndex;
					}
					
					if (startIndex == lastIndex)
					{
						break;
					}
					
					startIndex++;
				}
			}
			
			startIndex = -1;
		}
		
		return startIndex;
	}
	
	public static boolean isBlank(CharSequence text)
	{
		// Empty text counts as blank; a character ends the check only if it is neither whitespace
		// nor a space character.
		for (int i = 0; i < text.length(); i++)
		{
			char ch = text.charAt(i);
			if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch))
			{
				return false;
			}
		}
		return true;
	}
	
	public static boolean startsWith(String text, String prefix)
	{
		Intrinsics.checkNotNullParameter(text, "<this>");
		Intrinsics.checkNotNullParameter(prefix, "prefix");
		return text.startsWith(prefix);
	}
	
	public static String substringAfter(String text, String delimiter)
	{
		Intrinsics.checkNotNullParameter(delimiter, "delimiter");
		// Cuts after the first occurrence, case-sensitively; for "k=v=w" and "=" the result is
		// "v=w", and a missing delimiter returns the whole text.
		int index = StringsKt.indexOf(text, delimiter, 0, false);
		if (index != -1)
		{
			String tmpText = text.substring(delimiter.length() + index, text.length());
			Intrinsics.checkNotNullExpressionValue(tmpText, "substring(...)");
			return tmpText;
		}
		else
		{
			return text;
		}
	}
	
	public static String substringAfterLast(String text, String missingDelimiterValue)
	{
		Intrinsics.checkNotNullParameter(missingDelimiterValue, "missingDelimiterValue");
		// The second parameter is only the fallback: the split is always at the last '.', so
		// "a.b.c" gives "c"; empty text has last index -1 and falls back.
		int lastIndex = text.lastIndexOf('.', getLastIndex(text));
		if (lastIndex == -1)
		{
			return missingDelimiterValue;
		}
		else
		{
			String tmpText = text.substring(lastIndex + 1, text.length());
			Intrinsics.checkNotNullExpressionValue(tmpText, "substring(...)");
			return tmpText;
		}
	}
}
