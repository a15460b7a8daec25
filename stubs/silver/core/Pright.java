// Stand-in for the core library's Either production right(value).
package silver.core;

import common.Util;

public final class Pright extends NEither {
	private Object value;

	public Pright(Object value) {
		this.value = value;
	}

	public Object getChild_value() {
		value = Util.demand(value);
		return value;
	}
}
