// Stand-in for sqflite's OperationResult.
package G3;

import java.io.Serializable;
import java.util.HashMap;

public interface c_2
{
	void z(String message, HashMap<?, ?> details);

	void v(Serializable result);
}
