// Stand-in for the core library's substring(start, end, s).
package silver.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;

public final class Psubstring {
	public static StringCatter invoke(OriginContext originCtx, Object start, Object end, Object s) {
		return new StringCatter(Util.demand(s).toString().substring(Util.<Integer>demand(start), Util.<Integer>demand(end)));
	}
}
