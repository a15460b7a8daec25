// Stand-in for the language runtime's exception root: every error the runtime or a grammar raises.
package common.exceptions;

public class SilverException extends RuntimeException {
	public SilverException(String message) {
		super(message);
	}

	public SilverException(String message, Throwable cause) {
		super(message, cause);
	}
}
