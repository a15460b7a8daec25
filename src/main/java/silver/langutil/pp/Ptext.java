/*
 * Writes a string, first emitting any indentation still owed to the current line.
 */
package silver.langutil.pp;

import common.Util;

/**
 * text(s): the string, on the current line.
 */
public final class Ptext extends NDocument {
	private final Object s;

	public Ptext(Object s) {
		this.s = s;
	}

	@Override
	void render(StringBuilder out, int nest, int[] pending) {
		String text = Util.demand(s).toString();
		// Empty text writes nothing and leaves the owed indentation pending, so a line that gets
		// only empty text stays without trailing spaces.
		if (!text.isEmpty()) {
			if (pending[0] >= 0) {
				out.append(" ".repeat(pending[0]));
				pending[0] = -1;
			}
			out.append(text);
		}
	}
}
