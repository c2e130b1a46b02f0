/*
 * Empty abstract class at the bottom of the TextBase, SplitBase, LineBase chain.
 */
package app.text;

public abstract class LinesBase extends LineBase
{
}
