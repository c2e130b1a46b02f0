// Stand-in for the support library's Function: turns one value into another.
package function;

public interface Transform
{
	Object apply(Object input);
}
