// Stand-in for AppCompat's Toolbar: v() shows the overflow menu.
package androidx.appcompat.widget;

public abstract class Toolbar
{
	public abstract void v();
}
