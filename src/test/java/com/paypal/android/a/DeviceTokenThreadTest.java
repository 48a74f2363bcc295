/*
 * Tests calls of c.a with codes 8 and 12 against the PayPal singleton under Robolectric: a token
 * in the app's private file DeviceReferenceToken must end up as the device reference token, and
 * when the owner isn't set to answer yes, or no token is stored, the could-not-fetch count must
 * rise by one. Outcomes are polled with await rather than read at once.
 */
package com.paypal.android.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.paypal.android.MECL.PayPal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DeviceTokenThreadTest {
	private final PayPal payPal = PayPal.getInstance();
	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// The singleton gets the Robolectric application, the context storeToken also writes
		// through.
		payPal.setParentContext(context);
	}

	private void storeToken(String token) throws Exception {
		try (OutputStream out = context.openFileOutput("DeviceReferenceToken", Context.MODE_PRIVATE)) {
			out.write(token.getBytes());
		}
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		// Up to 50 polls 100 ms apart, about five seconds, then the assertion fails the test if
		// the condition still doesn't hold.
		for (int i = 0; i < 50 && !done.getAsBoolean(); i++) Thread.sleep(100);
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void storedTokenReachesPayPal() throws Exception {
		storeToken("token-1");
		c owner = new c();
		owner.answerYesForTest();
		c.a(owner, 8);
		await(() -> "token-1".equals(payPal.getDeviceReferenceToken()));
		assertEquals(-1, owner.d);
	}

	@Test
	public void couldNotFetchWhenTheOwnerSaysNoOrNoTokenIsStored() throws Exception {
		// Read as a base rather than assumed zero, as the singleton outlives each test.
		int failures = payPal.getCouldNotFetchCount();
		storeToken("token-2");
		c.a(new c(), 8);
		await(() -> payPal.getCouldNotFetchCount() == failures + 1);
		assertNotEquals("token-2", payPal.getDeviceReferenceToken());

		context.deleteFile("DeviceReferenceToken");
		c owner = new c();
		owner.answerYesForTest();
		c.a(owner, 8);
		await(() -> payPal.getCouldNotFetchCount() == failures + 2);
	}

	@Test
	public void requestTwelveRunsTheOtherStepOnce() throws Exception {
		c owner = new c();
		c.a(owner, 12);
		await(() -> owner.fRuns() == 1);
		// Waits another 300 ms to check that the count stays at one.
		Thread.sleep(300);
		assertEquals(1, owner.fRuns());
	}
}
