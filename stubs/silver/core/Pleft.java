// Stand-in for the core library's Either production left(value).
package silver.core;

import common.Util;

public final class Pleft extends NEither {
	private Object value;

	public Pleft(Object value) {
		this.value = value;
	}

	public Object getChild_value() {
		value = Util.demand(value);
		return value;
	}
}
