/*
 * Empty abstract link between TextBase and LineBase that declares no members.
 */
package app.text;

public abstract class SplitBase extends TextBase
{
}
