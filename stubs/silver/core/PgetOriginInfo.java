// Stand-in for the core library's getOriginInfo(x): just the origin of a value that tracks one, else nothing.
package silver.core;

import common.OriginContext;
import common.Tracked;
import common.Util;

public final class PgetOriginInfo {
	public static NMaybe invoke(OriginContext originCtx, Object x) {
		Object value = Util.demand(x);
		NOriginInfo origin = value instanceof Tracked ? ((Tracked) value).getOrigin() : null;
		return origin == null ? new Pnothing() : new Pjust(origin);
	}
}
