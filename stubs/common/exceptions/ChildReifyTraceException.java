// Stand-in for the language runtime's exception for a child that failed to reify: it names the production,
// the child and its index, and carries on the cause's message.
package common.exceptions;

public class ChildReifyTraceException extends TraceException {
	public ChildReifyTraceException(String prodName, String childName, int childCount, int childIndex, SilverException cause) {
		super("While reifying child " + childName + " (" + (childIndex + 1) + " of " + childCount + ") of production " + prodName + ":\n" + cause.getMessage(), cause);
	}
}
