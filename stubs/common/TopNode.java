// Stand-in for the language runtime's root context: the parent of whatever is decorated at the top.
package common;

public final class TopNode {
	private TopNode() {}

	public static final DecoratedNode singleton = new DecoratedNode(null, null, null, new OriginContext(null, null));
}
