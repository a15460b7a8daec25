// Stand-in for the language runtime's helpers that force delayed values and describe names in messages.
package common;

public final class Util {
	private Util() {}

	/**
	 * Forces thunks until a value that is not one is reached.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T demand(Object o) {
		while (o instanceof Thunk) {
			o = ((Thunk<?>) o).eval();
		}
		return (T) o;
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(Object o) {
		return (T) o;
	}

	public static String namesToString(String[] names, String none) {
		return names.length == 0 ? none : String.join(", ", names);
	}
}
