/*
 * Checks that exception messages are "code: message", with a null message giving an empty text, or
 * "Missing" plus the feature's name, and that the client registry holds a factory.
 */
package app.api;

import static org.junit.Assert.*;

import com.google.android.gms.common.api.Status;
import common.ApiFeature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiTest
{
	@Test
	public void messages()
	{
		assertEquals("8: internal", new ApiException(new Status(8, "internal")).getMessage());
		assertEquals("16: ", new StatusException(new Status(16, null)).getMessage());
		assertEquals("Missing maps", new MissingFeatureException(new ApiFeature("maps")).getMessage());
	}

	@Test
	public void registryHoldsOneFactory()
	{
		assertNotNull(ClientRegistry.instance.clientFactory);
	}
}
