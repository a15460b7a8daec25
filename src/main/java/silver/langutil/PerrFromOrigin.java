package silver.langutil;

import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PparsedOriginInfo;

/**
 * errFromOrigin(node, msg): an error located where the node, following its origin links, was parsed; at
 * bogusLoc when no link leads to a parse.
 */
public final class PerrFromOrigin {
	public static Perr invoke(final OriginContext originCtx, final Object node, final Object msg) {
		Object value = Util.demand(node);
		if (value instanceof DecoratedNode) {
			value = ((DecoratedNode) value).getNode();
		}
		NLocation where = PbogusLoc.invoke(originCtx);
		for (NOriginInfo o = PshowOriginInfoChain.originOf(value); o != null; o = PshowOriginInfoChain.originOf(value)) {
			if (o instanceof PparsedOriginInfo) {
				where = ((PparsedOriginInfo) o).getChild_source();
				break;
			}
			value = PshowOriginInfoChain.linkTarget(o);
		}
		return new Perr(where, Util.<StringCatter>demand(msg));
	}
}
