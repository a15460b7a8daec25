// Stand-in for the language runtime's kinds of origin link: how a value came to point at its origin.
package common;

public final class OriginsUtil {
	private OriginsUtil() {}

	public static final String SET_AT_CONSTRUCTION_OIT = "set at construction";
	public static final String SET_AT_NEW_OIT = "set at new";
	public static final String SET_FROM_REIFICATION_OIT = "set from reification";
}
