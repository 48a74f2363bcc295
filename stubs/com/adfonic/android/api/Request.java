// Stand-in for the Adfonic SDK, an ad service that can't be had here.
package com.adfonic.android.api;

public class Request {
	public String slotId;

	public static class RequestBuilder {
		private final Request request = new Request();

		public RequestBuilder withSlotId(String slotId) {
			request.slotId = slotId;
			return this;
		}

		public RequestBuilder withAllowLocation(boolean allowLocation) {
			return this;
		}

		public RequestBuilder withIsMale(boolean isMale) {
			return this;
		}

		public Request build() {
			return request;
		}
	}
}
