package com.custom;

/**
 * Receives the reply of a JsonRequestTask on the main thread. requestId is the id the request was
 * sent with; response is the reply body, or null when the request failed.
 */
public interface JsonCallback {
	void onResponse(String response, int requestId);
}
