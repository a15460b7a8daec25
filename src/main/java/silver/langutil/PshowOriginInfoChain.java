package silver.langutil;

import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Tracked;
import common.Util;

import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PparsedOriginInfo;

/**
 * showOriginInfoChain(x): a line for each link of x's origin chain, saying the kind of link and what it
 * points at, down to a parsed origin's location or to a value with no origin.
 */
public final class PshowOriginInfoChain {
	public static StringCatter invoke(final OriginContext originCtx, final Object x) {
		StringBuilder lines = new StringBuilder();
		for (NOriginInfo o = originOf(Util.demand(x)); o != null; o = originOf(linkTarget(o))) {
			if (o instanceof PoriginOriginInfo) {
				PoriginOriginInfo link = (PoriginOriginInfo) o;
				lines.append("originOriginInfo (").append(link.getChild_type()).append("): ").append(describe(link.getChild_origin())).append('\n');
			} else if (o instanceof PoriginAndRedexOriginInfo) {
				PoriginAndRedexOriginInfo link = (PoriginAndRedexOriginInfo) o;
				lines.append("originAndRedexOriginInfo (").append(link.getChild_type()).append("): ").append(describe(link.getChild_origin())).append(", redex ").append(describe(link.getChild_redex())).append('\n');
			} else {
				Ploc l = (Ploc) ((PparsedOriginInfo) o).getChild_source();
				lines.append("parsedOriginInfo: ").append(l.getChild_filename()).append(':').append(l.getChild_line()).append(':').append(l.getChild_column()).append('\n');
			}
		}
		return new StringCatter(lines.toString());
	}

	/**
	 * The origin information that a value carries, or null.
	 */
	static NOriginInfo originOf(Object value) {
		return value instanceof Tracked ? ((Tracked) value).getOrigin() : null;
	}

	/**
	 * The value that a link leads to; a parsed origin ends the chain.
	 */
	static Object linkTarget(NOriginInfo o) {
		if (o instanceof PoriginOriginInfo) {
			return ((PoriginOriginInfo) o).getChild_origin();
		}
		return o instanceof PoriginAndRedexOriginInfo ? ((PoriginAndRedexOriginInfo) o).getChild_origin() : null;
	}

	private static String describe(Object target) {
		return target instanceof Node ? ((Node) target).getName() : String.valueOf(target);
	}
}
