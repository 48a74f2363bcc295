// Stand-in for the owner class of PayPal's payment library, a billing service that can't be had
// here. It starts the device token thread on itself; a request is set with a(owner, 8 or 12).
package com.paypal.android.a;

public class c {
	volatile int d = -1;
	private volatile boolean serverAnswersYes;
	private volatile int fRuns;

	public c() {
		DeviceTokenThread thread = new DeviceTokenThread(this);
		thread.setDaemon(true);
		thread.start();
	}

	public static void a(c owner, int state) {
		owner.d = state;
	}

	/** The library's request to PayPal's servers, which can't be reached here: it answers no. */
	boolean e() {
		return serverAnswersYes;
	}

	/** Only a test's own call makes e() answer yes. */
	void answerYesForTest() {
		serverAnswersYes = true;
	}

	/** The library's other step: it counts its runs. */
	void f() {
		fRuns++;
	}

	public int fRuns() {
		return fRuns;
	}
}
