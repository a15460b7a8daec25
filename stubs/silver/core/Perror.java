// Stand-in for the core library's error(msg): raises the message.
package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

public final class Perror {
	public static Object invoke(OriginContext originCtx, Object msg) {
		throw new SilverError(Util.demand(msg).toString());
	}
}
