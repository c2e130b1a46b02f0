/*
 * Empty abstract layer that adds nothing to SplitBase and is extended by LinesBase.
 */
package app.text;

public abstract class LineBase extends SplitBase
{
}
