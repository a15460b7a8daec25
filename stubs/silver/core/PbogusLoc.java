// Stand-in for the core library's bogusLoc(): the Location of something that has none.
package silver.core;

import common.OriginContext;
import common.StringCatter;

public final class PbogusLoc {
	public static NLocation invoke(OriginContext originCtx) {
		return new Ploc(new StringCatter("??"), -1, -1, -1, -1, -1, -1);
	}
}
