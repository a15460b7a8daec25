package silver.langutil.pp;

import common.OriginContext;
import common.StringCatter;
import common.Util;

/**
 * render(doc): the document's text. A line inside nest(n, ...) starts with n spaces, written only when text
 * follows on that line.
 */
public final class Prender {
	public static StringCatter invoke(final OriginContext originCtx, final Object doc) {
		StringBuilder out = new StringBuilder();
		Util.<NDocument>demand(doc).render(out, 0, new int[] { 0 });
		return new StringCatter(out.toString());
	}
}
