// Stand-in for the core library's Maybe production just(value).
package silver.core;

import common.Util;

public final class Pjust extends NMaybe {
	private Object value;

	public Pjust(Object value) {
		this.value = value;
	}

	public Object getChild__G_0() {
		value = Util.demand(value);
		return value;
	}
}
