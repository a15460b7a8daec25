// Stand-in for the core library's AST nonterminal: the shared base of its productions, which other grammars
// decorate with attributes of their own.
package silver.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.Tracked;
import common.TransOccursInfo;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

public abstract class NAST extends Node implements Tracked {
	/**
	 * The attributes that other grammars put on AST get their slots here, from those grammars' Init, and the
	 * productions share one table of their equations. The table grows with each slot, so a grammar may
	 * allocate before or after the productions are first used.
	 */
	private static final List<String> occurs_syn = new ArrayList<>(), occurs_inh = new ArrayList<>();
	public static int num_syn_attrs = 0, num_inh_attrs = 0;
	public static Lazy[] synthesizedAttributes = new Lazy[0];

	public static int allocateSynthesized(String name) {
		occurs_syn.add(name);
		num_syn_attrs = occurs_syn.size();
		synthesizedAttributes = Arrays.copyOf(synthesizedAttributes, num_syn_attrs);
		return num_syn_attrs - 1;
	}

	public static int allocateInherited(String name) {
		occurs_inh.add(name);
		num_inh_attrs = occurs_inh.size();
		return num_inh_attrs - 1;
	}

	protected final NOriginInfo origin;
	private final String name, typeName;
	private final String[] childNames;
	private final Object[] children;

	protected NAST(NOriginInfo origin, boolean isUnique, String name, String typeName, String[] childNames, Object... children) {
		super(isUnique);
		this.origin = origin;
		this.name = name;
		this.typeName = typeName;
		this.childNames = childNames;
		this.children = children;
	}

	/**
	 * A node of the same production with the given origin and children.
	 */
	protected abstract NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] children);

	@Override
	public final NOriginInfo getOrigin() { return origin; }
	@Override
	public final String getName() { return name; }
	@Override
	public final TypeRep getType() { return new BaseTypeRep(typeName); }
	@Override
	public final int getNumberOfChildren() { return children.length; }
	@Override
	public final String getNameOfChild(int index) { return childNames[index]; }
	@Override
	public final boolean isChildDecorable(int index) { return getChild(index) instanceof Node; }

	@Override
	public final Object getChild(int index) {
		children[index] = Util.demand(children[index]);
		return children[index];
	}

	@Override
	public final Object getChildLazy(int index) { return children[index]; }

	/**
	 * The core AST is reflected from other values; nothing here reifies an AST into an AST, so it registers no
	 * prodletons.
	 */
	@Override
	public final RTTIManager.Prodleton<? extends Node> getProdleton() { return null; }

	// The AST productions give their children no inherited equations, and have no locals and no forwards.
	@Override
	public final Lazy getChildDecSite(int index) { return null; }
	@Override
	public final Lazy[] getChildInheritedAttributes(int index) { return null; }
	@Override
	public final int getNumberOfLocalAttrs() { return 0; }
	@Override
	public final boolean isLocalDecorable(int index) { return false; }
	@Override
	public final String getNameOfLocalAttr(int index) { return null; }
	@Override
	public final Lazy getLocal(int index) { return null; }
	@Override
	public final Lazy getLocalDecSite(int index) { return null; }
	@Override
	public final boolean getLocalIsForward(int index) { return false; }
	@Override
	public final Lazy[] getLocalInheritedAttributes(int index) { return null; }
	@Override
	public final boolean hasForward() { return false; }
	@Override
	public final Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production " + name + " erroneously claimed to forward");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() { return new Lazy[0]; }

	@Override
	public final Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

	@Override
	public final Node evalUndecorate(DecoratedNode context) {
		Object[] undecorated = children.clone();
		for (int i = 0; i < undecorated.length; i++) {
			if (isChildDecorable(i)) {
				undecorated[i] = context.childUndecoratedLazy(i);
			}
		}
		return rebuild(origin, isUnique, undecorated);
	}

	@Override
	public final Node duplicate(Node redex, ConsCell notes) {
		NOriginInfo newOrigin = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		Object[] copies = children.clone();
		for (int i = 0; i < copies.length; i++) {
			if (isChildDecorable(i)) {
				copies[i] = ((Node) getChild(i)).duplicate(null, notes);
			}
		}
		return rebuild(newOrigin, isUnique, copies);
	}

	@Override
	public final Node updateOriginInfo(NOriginInfo newOrigin) { return rebuild(newOrigin, isUnique, children.clone()); }

	/**
	 * The AST productions declare no annotations: null keeps this node, an empty array gives a copy.
	 */
	@Override
	public final Node updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return rebuild(origin, false, children.clone());
	}

	@Override
	public final String[] getAnnoNames() { return new String[0]; }
	@Override
	public final Object getAnno(String annoName) {
		throw new SilverInternalError("Invalid annotation " + annoName);
	}
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * No translation attributes occur on AST.
	 */
	@Override
	public final TransOccursInfo getTransOccurs(int index) { return null; }
	/**
	 * No attribute on AST has a default equation.
	 */
	@Override
	public final Lazy getDefaultSynthesized(int index) { return null; }
	@Override
	public final String getNameOfSynAttr(int index) { return occurs_syn.get(index); }
	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override
	public final String getNameOfInhAttr(int index) { return occurs_inh.get(index); }
}
