// Stand-in for the core library's Semigroup instance for an Alt container: append(a, b) is the container's alt.
package silver.core;

import common.ConsCell;
import common.NodeFactory;

public final class Isilver_core_Semigroup_a0_a1 {
	private final Isilver_core_Alt_List alt;

	public Isilver_core_Semigroup_a0_a1(Isilver_core_Alt_List alt) {
		this.alt = alt;
	}

	public NodeFactory<ConsCell> getMember_append() {
		return alt.getMember_alt();
	}
}
