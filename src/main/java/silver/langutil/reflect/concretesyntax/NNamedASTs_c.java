/*
 * Defines the shared base for every node of nonterminal NamedASTs_c: attribute counts come from
 * Init, and the per-index name, trans-occurs and default-synthesized tables are static arrays
 * shared by all subclasses. Instance accessors only read those arrays, so each subclass answers
 * the same attribute layout. Nodes carry no annotations and keep their origin in a final field set
 * at construction. DecorationSiteWrapper stands in for an existing DecoratedNode: decoration and
 * structural queries go to that node, while per-node decoration hooks throw.
 */
package silver.langutil.reflect.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

public abstract class NNamedASTs_c extends Node implements Tracked {
	/**
	 * The two counts size every table below, so any index passed to the accessors must lie in [0,
	 * count); nothing here checks that, and a bad index throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NamedASTs_c;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedASTs_c;
	/**
	 * Entries start as null and stay null until stored, so a lookup before then returns null
	 * rather than a name.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by synthesized-attribute index, the same as occurs_syn.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	/**
	 * One default per synthesized attribute; unset slots return null from getDefaultSynthesized.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * isUnique goes to Node, and origin is stored unchanged for getOrigin.
	 */
	protected NNamedASTs_c(NOriginInfo origin, boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	@Override
	public final String[] getAnnoNames() { return new String[] {}; }

	@Override
	public final Object getAnno(String name) {
		// Throws for every name, including null, because this nonterminal declares no annotations.
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	@Override
	public abstract NNamedASTs_c updateAnnos(Object[] values);

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	@Override
	public final TransOccursInfo getTransOccurs(int index) { return occurs_trans[index]; }
	@Override
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }

	@Override
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

	@Override
	public final int getNumberOfInhAttrs() {	return num_inh_attrs; }

	@Override
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	/**
	 * Wraps a DecoratedNode so that it can appear where an NNamedASTs_c is expected; ref is the
	 * only state it adds.
	 */
	public static final class DecorationSiteWrapper extends NNamedASTs_c {
		private DecoratedNode ref;
		public DecorationSiteWrapper(NOriginInfo o, final DecoratedNode ref) {
			// Always unique, whatever the caller asked for.
			super(o, true);
			this.ref = ref;
		}
		@Override
		public DecorationSiteWrapper updateAnnos(Object[] values) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes,Lazy decSite) {
			return ref.decorate(parent, inheritedAttributes, decSite);
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode fwdParent, boolean fwdParentSite) {
			return ref.decorate(parent, inheritedAttributes, fwdParent,fwdParentSite);
		}
		@Override
		public TypeRep getType() {
			// Type, name and child queries read ref.getNode() on each call, with no caching.
			return ref.getNode().getType();
		}
		@Override
		public String getName() {
			return ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public String getNameOfChild(int i) {
			return ref.getNode().getNameOfChild(i);
		}
		@Override
		public boolean isChildDecorable(int i) {
			return ref.getNode().isChildDecorable(i);
		}
		@Override
		public Object getChild(int i) {
			return ref.getNode().getChild(i);
		}
		@Override
		public Object getChildLazy(int i) {
			return ref.getNode().getChildLazy(i);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		// DEFANGED FOR DECORATION SITE WRAPPER

		@Override
		public Lazy getChildDecSite(int childIndex) {
			// Any caller that reads a per-node decoration table from the wrapper fails fast with
			// SilverInternalError instead of receiving empty data.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getChildInheritedAttributes(final int childIndex) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean isLocalDecorable(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public NNamedASTs_c duplicate(Node redex, common.ConsCell notes) {
			// Copying fails the same way, so a wrapper cannot be carried into a duplicated tree.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}
		@Override
		public NNamedASTs_c updateOriginInfo(NOriginInfo o) {
			// The only permitted update: a new wrapper with the new origin and the same ref.
			return new DecorationSiteWrapper(o, ref);
		}
	}

	/**
	 * A single shared instance that describes the nonterminal at run time.
	 */
	public static final RTTIManager.Nonterminalton<NNamedASTs_c> nonterminalton = new NNamedASTs_c.Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedASTs_c> {
		@Override
		public final String getName() { return "silver:langutil:reflect:concretesyntax:NamedASTs_c"; }
	}

	/**
	 * Final, so a different origin needs a new node, as updateOriginInfo builds.
	 */
	protected final NOriginInfo origin;

	@Override
	public final NOriginInfo getOrigin()	{	return origin;	}


}
