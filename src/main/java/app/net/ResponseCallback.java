/*
 * Receives a request's outcome: status with string fields and bytes, or status with error text.
 */
package app.net;

public interface ResponseCallback {
	void onResponse(int statusCode, String POINT, String POINT_EX, String POINT_KVT, String POINT_ID, String POINT_LOCAL, String FREQUENCY, byte[] data);

	void handleFailure(int statusCode, String errorResponse);
}
