// Stand-in for the core library's foldr(f, z, list), lazy in the rest of the list.
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

public final class Pfoldr {
	public static Object invoke(OriginContext originCtx, Object f, Object z, Object list) {
		ConsCell l = Util.demand(list);
		if (l.isNil()) {
			return Util.demand(z);
		}
		NodeFactory<?> fn = Util.demand(f);
		return fn.invoke(originCtx, new Object[] { new Thunk<>(l::head), new Thunk<>(() -> invoke(originCtx, fn, z, l.tail())) }, null);
	}
}
