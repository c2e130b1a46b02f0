/*
 * An abstract class with no members, usable only as a superclass.
 */
package app.text;

public abstract class TextRoot
{
}
