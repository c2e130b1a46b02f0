// Stand-in for ProfileInstaller.DiagnosticsCallback.
package M1;

import java.io.Serializable;

public interface d_2
{
	void B();

	/**
	 * Data is typed Serializable here, but the library's callbacks take a plain Object.
	 */
	void l(int code, Serializable data);
}
