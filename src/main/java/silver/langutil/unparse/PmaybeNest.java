package silver.langutil.unparse;

import common.OriginContext;
import common.Util;

import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pnest;

/**
 * maybeNest(indent, doc): doc nested indent columns when indent is positive, else doc itself.
 */
public final class PmaybeNest {
	public static NDocument invoke(final OriginContext originCtx, final Object indent, final Object doc) {
		return Util.<Integer>demand(indent) > 0 ? new Pnest(indent, doc) : Util.<NDocument>demand(doc);
	}
}
