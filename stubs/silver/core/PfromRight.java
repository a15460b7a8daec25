// Stand-in for the core library's fromRight(either, default): the right value, or the default for a left.
package silver.core;

import common.OriginContext;
import common.Util;

public final class PfromRight {
	public static Object invoke(OriginContext originCtx, Object either, Object otherwise) {
		NEither e = Util.demand(either);
		return e instanceof Pright ? ((Pright) e).getChild_value() : Util.demand(otherwise);
	}
}
