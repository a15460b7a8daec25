// Stand-in for the language runtime's error for states that generated code should never reach.
package common.exceptions;

public class SilverInternalError extends SilverException {
	public SilverInternalError(String message) {
		super(message);
	}
}
