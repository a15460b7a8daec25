package silver.langutil.pp;

/**
 * line(): a line break; the next line is indented to the enclosing nest once text follows on it.
 */
public final class Pline extends NDocument {
	@Override
	void render(StringBuilder out, int nest, int[] pending) {
		out.append('\n');
		pending[0] = nest;
	}
}
