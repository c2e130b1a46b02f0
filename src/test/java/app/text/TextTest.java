/*
 * Checks StringsKt's search and substring helpers, its null-argument check, and LineIterator's
 * line splitting.
 */
package app.text;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TextTest
{
	@Test
	public void stringsKt()
	{
		assertEquals(4, StringsKt.indexOf("abcdAB", "AB", 0, false));
		// A negative start is treated as zero, so the case-insensitive match at 0 is found.
		assertEquals(0, StringsKt.indexOf("abcdAB", "AB", -3, true));
		// Starting at 1 skips the lowercase match at 0, so the next one is at 4.
		assertEquals(4, StringsKt.indexOf("abcdAB", "ab", 1, true));
		assertEquals(-1, StringsKt.indexOf("abcd", "x", 0, true));
		assertTrue(StringsKt.isBlank(" \t\u00a0"));
		assertFalse(StringsKt.isBlank(" a"));
		assertTrue(StringsKt.startsWith("key=value", "key"));
		assertEquals("value", StringsKt.substringAfter("key=value", "="));
		// When the delimiter is absent, the whole input comes back.
		assertEquals("key", StringsKt.substringAfter("key", "="));
		// Expects the text after the last dot, and the second argument back when the input has no
		// dot.
		assertEquals("gz", StringsKt.substringAfterLast("a.tar.gz", "none"));
		assertEquals("none", StringsKt.substringAfterLast("readme", "none"));
		assertEquals(2, StringsKt.getLastIndex("abc"));
	}

	@Test
	public void nullParameterRefused()
	{
		try
		{
			StringsKt.startsWith("a", null);
			fail();
		}
		catch (NullPointerException e)
		{
			assertTrue(e.getMessage().contains("prefix"));
		}
	}

	@Test
	public void lineIterator()
	{
		List<Object> lines = new ArrayList<>();
		LineIterator it = new LineIterator("a\r\nb\nc\rd\n");
		while (it.hasNext())
		{
			lines.add(it.next());
		}
		// CRLF, LF and CR each end a line, and the trailing break yields a final empty line.
		assertEquals(List.of("a", "b", "c", "d", ""), lines);
		assertThrows(UnsupportedOperationException.class, it::remove);
	}
}
