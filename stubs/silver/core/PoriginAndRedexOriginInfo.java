// Stand-in for the core library's origin link to the value that a value was made from and the redex that made it.
package silver.core;

import common.ConsCell;

public final class PoriginAndRedexOriginInfo extends NOriginInfo {
	private final Object origin, redex, type;
	private final ConsCell redexNotes;
	private final boolean newlyConstructed;

	public PoriginAndRedexOriginInfo(Object origin, Object redex, ConsCell redexNotes, boolean newlyConstructed, ConsCell notes, Object type) {
		this.origin = origin;
		this.redex = redex;
		this.redexNotes = redexNotes;
		this.newlyConstructed = newlyConstructed;
		this.type = type;
	}

	public Object getChild_origin() { return origin; }
	public Object getChild_redex() { return redex; }
	public ConsCell getChild_redexNotes() { return redexNotes; }
	public boolean getChild_newlyConstructed() { return newlyConstructed; }
	public Object getChild_type() { return type; }
}
