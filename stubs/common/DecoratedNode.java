// Stand-in for the language runtime's decorated node: a node or function call in its place in a tree, where
// its attributes are evaluated on demand, each once.
package common;

import java.util.HashMap;
import java.util.Map;

import common.exceptions.SilverError;

public class DecoratedNode {
	public final OriginContext originCtx;
	private final Decorable self;
	private final DecoratedNode parent;
	private final Lazy[] inheritedAttributes;
	private final Map<Integer, Object> synthesized = new HashMap<>(), inherited = new HashMap<>(), locals = new HashMap<>();
	private final Map<Integer, DecoratedNode> children = new HashMap<>(), decoratedLocals = new HashMap<>();

	DecoratedNode(Decorable self, DecoratedNode parent, Lazy[] inheritedAttributes, OriginContext originCtx) {
		this.self = self;
		this.parent = parent;
		this.inheritedAttributes = inheritedAttributes;
		this.originCtx = originCtx;
	}

	public Node getNode() {
		return (Node) self;
	}

	public Object synthesized(int attribute) {
		if (!synthesized.containsKey(attribute)) {
			Lazy equation = getNode().getSynthesized(attribute);
			if (equation == null) {
				throw new SilverError("No equation for synthesized attribute " + attribute + " in production " + self.getName());
			}
			synthesized.put(attribute, equation.eval(this));
		}
		return synthesized.get(attribute);
	}

	/**
	 * An inherited attribute's equation belongs to the parent and is evaluated there.
	 */
	public Object inherited(int attribute) {
		if (!inherited.containsKey(attribute)) {
			if (inheritedAttributes == null || inheritedAttributes[attribute] == null) {
				throw new SilverError("No equation for inherited attribute " + attribute + " in production " + self.getName());
			}
			inherited.put(attribute, inheritedAttributes[attribute].eval(parent));
		}
		return inherited.get(attribute);
	}

	public Object childAsIs(int child) {
		return self.getChild(child);
	}

	public DecoratedNode childDecorated(int child) {
		if (!children.containsKey(child)) {
			children.put(child, ((Node) self.getChild(child)).decorate(this, self.getChildInheritedAttributes(child), (Lazy) null));
		}
		return children.get(child);
	}

	public Object childDecoratedLazy(int child) {
		return new Thunk<>(() -> childDecorated(child));
	}

	public Object childDecoratedSynthesizedLazy(int child, int attribute) {
		return new Thunk<>(() -> childDecorated(child).synthesized(attribute));
	}

	/**
	 * The child as it stands once its own decorated children are undecorated in turn.
	 */
	public Object childUndecoratedLazy(int child) {
		return new Thunk<>(() -> {
			DecoratedNode c = childDecorated(child);
			return c.getNode().evalUndecorate(c);
		});
	}

	public Object localAsIs(int local) {
		if (!locals.containsKey(local)) {
			locals.put(local, self.getLocal(local).eval(this));
		}
		return locals.get(local);
	}

	public Object localAsIsLazy(int local) {
		return new Thunk<>(() -> localAsIs(local));
	}

	public DecoratedNode localDecorated(int local) {
		if (!decoratedLocals.containsKey(local)) {
			decoratedLocals.put(local, ((Node) Util.demand(localAsIs(local))).decorate(this, self.getLocalInheritedAttributes(local), (Lazy) null));
		}
		return decoratedLocals.get(local);
	}

	/**
	 * Decorates this node's tree again in another place.
	 */
	public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, Lazy decSite) {
		return getNode().decorate(parent, inheritedAttributes, decSite);
	}

	public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode fwdParent, boolean fwdParentSite) {
		return getNode().decorate(parent, inheritedAttributes, fwdParent, fwdParentSite);
	}
}
