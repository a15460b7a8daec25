// Stand-in for the language runtime's undecorated tree node: a production's children, its equation tables,
// and copies of it that keep their origin.
package common;

import silver.core.NOriginInfo;

public abstract class Node implements Decorable {
	protected final boolean isUnique;

	protected Node(boolean isUnique) {
		this.isUnique = isUnique;
	}

	public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, Lazy decSite) {
		return new DecoratedNode(this, parent, inheritedAttributes, new OriginContext(this, null));
	}

	/**
	 * No production here forwards, so decoration as a forward is decoration under the given parent.
	 */
	public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode fwdParent, boolean fwdParentSite) {
		return decorate(parent, inheritedAttributes, (Lazy) null);
	}

	public abstract Node updateAnnos(Object[] annos);
	public abstract TypeRep getType();
	public abstract int getNumberOfChildren();
	public abstract String getNameOfChild(int index);
	public abstract boolean isChildDecorable(int index);
	public abstract Object getChildLazy(int index);
	public abstract RTTIManager.Prodleton<? extends Node> getProdleton();
	public abstract Lazy getChildDecSite(int index);
	public abstract int getNumberOfLocalAttrs();
	public abstract boolean isLocalDecorable(int index);
	public abstract String getNameOfLocalAttr(int index);
	public abstract Lazy getLocalDecSite(int index);
	public abstract boolean getLocalIsForward(int index);
	public abstract boolean hasForward();
	public abstract Node evalForward(DecoratedNode context);
	public abstract Node evalUndecorate(DecoratedNode context);
	public abstract Lazy[] getForwardInheritedAttributes();
	public abstract Lazy getSynthesized(int index);
	public abstract Node duplicate(Node redex, ConsCell notes);
	public abstract Node updateOriginInfo(NOriginInfo origin);

	public abstract String[] getAnnoNames();
	public abstract Object getAnno(String name);
	public abstract int getNumberOfSynAttrs();
	public abstract TransOccursInfo getTransOccurs(int index);
	public abstract Lazy getDefaultSynthesized(int index);
	public abstract String getNameOfSynAttr(int index);
	public abstract int getNumberOfInhAttrs();
	public abstract String getNameOfInhAttr(int index);
}
