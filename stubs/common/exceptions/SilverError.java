// Stand-in for the language runtime's error raised by a program: error(...), a failed reify, a missing equation.
package common.exceptions;

public class SilverError extends SilverException {
	public SilverError(String message) {
		super(message);
	}
}
