// Stand-in for a Flutter marker interface the adapter implements.
package T3;

public interface a_2
{
}
