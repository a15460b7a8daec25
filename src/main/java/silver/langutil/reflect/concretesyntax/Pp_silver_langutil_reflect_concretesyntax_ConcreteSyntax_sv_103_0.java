/*
 * Implements a production of AST_c that has one True_kwd child and defines three synthesized
 * attributes: unparse is the text "true", ast is a PbooleanAST, and errors is a collection whose
 * base value is the empty list. The child is held as an Object that may still be unevaluated, and
 * the first typed read replaces it with the demanded value. The production never forwards, and
 * undecorating returns the node itself. The nested Prodleton rebuilds the node from reflected ASTs
 * after checking type, child count and annotations. Factory builds the node from an origin context
 * and a children array.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 extends NAST_c {
	/**
	 * Index of the single child, used by every switch and by reify.
	 */
	public static final int i__G_0 = 0;

	public static final String[] childNames = {"_G_0"};

	public static final String[] childTypes = {null};

	/**
	 * All local tables below are sized by this count and read without bounds checks.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Slots are filled only by initProductionAttributeDefinitions; unfilled slots return null from
	 * getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];

	/**
	 * Row 0 is the only child; it stays null unless an inherited-attribute array is stored there.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by NAST_c's inherited-attribute count even though hasForward reports false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, after getChild__G_0, the demanded TTrue_kwd.
	 */
	private Object childG0;
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childG0)
	{
		super(origin, isUniqueInvocation);
		this.childG0 = childG0;
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(final NOriginInfo origin, final Object childG0)
	{		this(origin, false, childG0);	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(final boolean isUniqueInvocation, final Object childG0)
	{		this(null, isUniqueInvocation, childG0);	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(final Object childG0)
	{		this(null, childG0);	}
	public final TTrue_kwd getChild__G_0()
	{
		// Caches the demanded result in childG0, so later calls, getChildLazy and copies see the
		// value and not the original thunk; a non-TTrue_kwd value fails here with
		// ClassCastException.
		TTrue_kwd result = (TTrue_kwd) common.Util.demand(childG0);
		childG0 = result;
		return result;
	}

	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 updateAnnos(Object[] annos) {
		// Only non-unique nodes may have annotations updated; null means no change and returns
		// this node itself.
		assert !isUnique;
		if(annos == null) { return this; }
		assert annos.length == 0;
		// With zero annotations, this builds a fresh non-unique node that shares the origin and
		// the child.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(origin, childG0);
	}

	@Override
	public String getNameOfChild(int i) {
		switch (i)
		{
		case i__G_0: return "_G_0";
		// Any index other than 0 yields null rather than throwing; getChild and getChildLazy do
		// the same.
		default: return null;
		}
	}

	

	@Override
	public boolean isChildDecorable(int childIndex) {
		switch(childIndex) {
		// The single child is a terminal value and is never decorated, and other indices also
		// report false.
		case i__G_0: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i)
		{
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i)
		{
		case i__G_0: return childG0;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		// No child has a decoration site, so every index returns null.
		default: return null;
	}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		// No forwarding or rewriting takes place, so this node is its own undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		// Unreachable while hasForward returns false; reaching it means a caller ignored that
		// answer.
		throw new common.exceptions.SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key)  {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key)  {
		return localDecSites[key];
	}


	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	@Override
	public String getName()	{	return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0";	}

	@Override
	public NAST_c duplicate(final Node redex, final common.ConsCell notes) {
		// With a redex, the copy records both this node and the redex. Otherwise only this node is
		// recorded as the origin.
		final NOriginInfo o = redex != null ?
				new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
				new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps isUnique and the current child, which may already be the demanded value.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(o, isUnique, childG0);
	}

	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi) {
		// Same as duplicate, but with the caller's origin taken as given.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(oi, isUnique, childG0);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	/**
	 * Fills the shared synthesized-attribute table; it must run before any node of this production
	 * is decorated, or getSynthesized returns null for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The unparse is a constant that does not depend on the child.
				return new common.StringCatter("true");
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 105, 4, 105, 25, 3297, 3318);
			}};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Builds a PbooleanAST whose origin is a new construction origin based on the node
				// being decorated.
				return new PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, true);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 106, 4, 106, 31, 3323, 3350);
			}};
		// The null check keeps any collection attribute already stored at this index and only
		// creates one if the slot is empty.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					// This production's base contribution to errors is the empty list.
					return common.ConsCell.nil;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 107, 4, 107, 21, 3355, 3372);
				}});
	}

	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0> prodleton = new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0> {
		public Prodleton() {

		}
		@Override
		public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The name and AST arrays must pair one to one.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			// Checks that the requested result type unifies with AST_c first; for example, asking
			// for a different nonterminal fails here before any child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 AST.");
			}
			// Exactly one child AST is accepted; two children give "expected 1 child(ren), but got
			// 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
		final String[] expectedAnnotationNames = new String[]{};
		// The expected list is empty, so any annotation name at all is rejected.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
		}
			Object childG0 = null;
			try {
				// The child is reified as True_kwd using the same rules.
				childG0 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:True_kwd"), childASTs[i__G_0]);
			} catch (SilverException e) {
					// Wraps the failure with the production name, child name, child count and
					// index, so the error shows which child failed.
					throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0", "_G_0", 1, i__G_0, e);
			}
			// The origin records the source AST and the rules and is marked as set by reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childG0);
		}
		@Override
		public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 constructDirect(Object[] children, Object[] annos) {
			Object childG0 = children[0];
			// Annotations are ignored and the node gets a null origin and is not unique.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(childG0);
		}
		@Override
		public String getName()	{	return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0";	}

		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton()	{	return NAST_c.nonterminalton;	}

		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:True_kwd)";
		}

		@Override
		public int getChildCount()	{	return 1;	}

		@Override
		public int getAnnoCount()	{	return 0;	}

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0> getProdleton()	{	return prodleton;	}

	public static final NodeFactory<NAST_c> factory = new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0.Factory();

	public static final class Factory extends NodeFactory<NAST_c> {
		public Factory() {

		}
		@Override
		public final NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node with a fresh construction origin; only children[0] is
			// used.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a function of one parameter with no annotation names, applied to True_kwd
			// and returning AST_c.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[] {}),
					new BaseTypeRep("silver:langutil:reflect:concretesyntax:True_kwd")),
				new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}
		@Override
		public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0"; }
	}
}
