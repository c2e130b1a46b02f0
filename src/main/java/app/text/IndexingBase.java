/*
 * An abstract subclass of LinesBase that adds no members.
 */
package app.text;

public abstract class IndexingBase extends LinesBase
{
}
