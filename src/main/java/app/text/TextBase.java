/*
 * Empty abstract subclass of TextRoot at the top of the SplitBase, LineBase and LinesBase chain.
 */
package app.text;

public abstract class TextBase extends TextRoot
{
}
