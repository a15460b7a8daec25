// Stand-in for the language runtime's function call node: its arguments are children and its locals are
// decorated like a production's.
package common;

public abstract class FunctionNode implements Decorable {
	public DecoratedNode decorate(OriginContext originCtx) {
		return new DecoratedNode(this, TopNode.singleton, null, originCtx);
	}

	public abstract Lazy[] getLocalInheritedAttributes(int index);
	public abstract Lazy[] getChildInheritedAttributes(int index);
	public abstract boolean isLocalDecorable(int index);
	public abstract Lazy getLocal(int index);
	public abstract Lazy getLocalDecSite(int index);
	public abstract int getNumberOfLocalAttrs();
	public abstract String getNameOfLocalAttr(int index);
	public abstract String getName();
	public abstract String getNameOfChild(int index);
	public abstract boolean isChildDecorable(int index);
	public abstract Object getChild(int index);
	public abstract Object getChildLazy(int index);
	public abstract Lazy getChildDecSite(int index);
	public abstract int getNumberOfChildren();
}
