/*
 * Renders a, then b, with the same nest and pending state, so b continues on the line where a
 * stopped.
 */
package silver.langutil.pp;

import common.Util;

/**
 * cat(a, b): a followed by b.
 */
public final class Pcat extends NDocument {
	private final Object a, b;

	public Pcat(Object a, Object b) {
		this.a = a;
		this.b = b;
	}

	@Override
	void render(StringBuilder out, int nest, int[] pending) {
		Util.<NDocument>demand(a).render(out, nest, pending);
		Util.<NDocument>demand(b).render(out, nest, pending);
	}
}
