package silver.langutil.pp;

import common.Util;

/**
 * nest(n, d): d, with the lines that begin inside it indented n columns more.
 */
public final class Pnest extends NDocument {
	private final Object indent, doc;

	public Pnest(Object indent, Object doc) {
		this.indent = indent;
		this.doc = doc;
	}

	@Override
	void render(StringBuilder out, int nest, int[] pending) {
		Util.<NDocument>demand(doc).render(out, nest + Util.<Integer>demand(indent), pending);
	}
}
