// Stand-in for the core library's origin link to the value that a value was made from.
package silver.core;

import common.ConsCell;

public final class PoriginOriginInfo extends NOriginInfo {
	private final Object origin, type;
	private final boolean newlyConstructed;

	public PoriginOriginInfo(Object origin, boolean newlyConstructed, ConsCell notes, Object type) {
		this.origin = origin;
		this.newlyConstructed = newlyConstructed;
		this.type = type;
	}

	public Object getChild_origin() { return origin; }
	public boolean getChild_newlyConstructed() { return newlyConstructed; }
	public Object getChild_type() { return type; }
}
