package silver.langutil.pp;

/**
 * A pretty-printing document: text, line breaks and nesting, rendered by render(doc).
 */
public abstract class NDocument {
	/**
	 * Writes this document nested nest columns deep. pending[0] is the indentation owed to the current line
	 * before its first text, or -1 once text stands on it.
	 */
	abstract void render(StringBuilder out, int nest, int[] pending);
}
