// Stand-in server: a refused call, answered with its error code and the message the user sees.
package stubs.server;

public class ApiError extends Exception {
	public final int code;

	public ApiError(int code, String msg) {
		super(msg);
		this.code = code;
	}

	public ApiError(String msg) {
		this(1, msg);
	}
}
