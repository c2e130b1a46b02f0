package app.text;

import checks.NullChecks;
import ranges.SteppedRange;

public abstract class StringsKt extends IndexingBase
{
	public static final int getLastIndex(CharSequence text)
	{
		NullChecks.checkParameter(text, "<this>");
		return text.length() - 1;
	}
	
	public static final int indexOf(final String text, final String string, int startIndex,
			final boolean ignoreCase)
	{
		NullChecks.checkParameter(string, "string");
		int textLength;
		textLength = text.length();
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
			int lastIndex = new SteppedRange(startIndex,
					(textLength > length ? length : textLength), 1).last;
			
			if (startIndex <= lastIndex)
			{
				while (true)
				{
					int endIndex = string.length();
					boolean matches;
					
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
		NullChecks.checkParameter(text, "<this>");
		NullChecks.checkParameter(prefix, "prefix");
		return text.startsWith(prefix);
	}
	
	public static String substringAfter(String text, String delimiter)
	{
		NullChecks.checkParameter(delimiter, "delimiter");
		int index = StringsKt.indexOf(text, delimiter, 0, false);
		if (index != -1)
		{
			String tmpText = text.substring(delimiter.length() + index, text.length());
			NullChecks.checkExpression(tmpText, "substring(...)");
			return tmpText;
		}
		else
		{
			return text;
		}
	}
	
	public static String substringAfterLast(String text, String missingDelimiterValue)
	{
		NullChecks.checkParameter(missingDelimiterValue, "missingDelimiterValue");
		int lastIndex = text.lastIndexOf('.', getLastIndex(text));
		if (lastIndex == -1)
		{
			return missingDelimiterValue;
		}
		else
		{
			String tmpText = text.substring(lastIndex + 1, text.length());
			NullChecks.checkExpression(tmpText, "substring(...)");
			return tmpText;
		}
	}
}
