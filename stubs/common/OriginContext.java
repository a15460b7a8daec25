// Stand-in for the language runtime's origin context: the node whose equation is building new values.
package common;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

public class OriginContext {
	private final Node node;
	private final ConsCell notes;

	public OriginContext(Node node, ConsCell notes) {
		this.node = node;
		this.notes = notes == null ? ConsCell.nil : notes;
	}

	/**
	 * The origin of a value built here: a link to the context's node, or none outside any node.
	 */
	public NOriginInfo makeNewConstructionOrigin(boolean newlyConstructed) {
		return node == null ? null : new PoriginOriginInfo(node, newlyConstructed, notes, OriginsUtil.SET_AT_CONSTRUCTION_OIT);
	}
}
