// Stand-in for the language runtime's exception that says where an error passed through; it keeps its cause.
package common.exceptions;

public class TraceException extends SilverException {
	public TraceException(String message, Throwable cause) {
		super(message, cause);
	}
}
