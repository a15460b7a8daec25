/*
 * A node of type ASTs_c that wraps exactly one AST_c child, h, which is stored undecorated and
 * forced the first time it is read. Static tables hold the attribute equations, indexed by Init
 * constants. initProductionAttributeDefinitions fills three synthesized slots, and each one reads
 * the matching attribute of h: unparse is passed through, ast is wrapped in a one-element ConsCell
 * list, and errors becomes the base of a collection attribute. Prodleton rebuilds instances from
 * reflected AST values after checking the type, child count and annotations, and Factory builds
 * them from runtime calls with a construction origin.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 extends NASTs_c {

	// Child indices and names
	public static final int i_h = 0;
	/**
	 * Parallel to childTypes and indexed by i_h; both arrays are handed out unchanged by the
	 * Prodleton getters.
	 */
	public static final String[] childNames = new String[] { "h" };
	public static final String[] childTypes = new String[] { "silver:langutil:reflect:concretesyntax:AST_c"};

	// Attribute information
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0;
	/**
	 * Every local-attribute table is sized by num_local_attrs, and nothing in this class writes to
	 * them, so lookups see Java defaults (null or false).
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init synthesized-attribute constants; the slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTs_c.num_syn_attrs];
	/**
	 * One row per child; the static block gives row i_h an empty array sized for NAST_c inherited
	 * attributes, and no equation is stored in it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTs_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// code to initialize and populate child inherited attributes
		childInheritedAttributes[i_h] = new Lazy[NAST_c.num_inh_attrs];
	}

	/**
	 * Shared reflection descriptor for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0> prodleton = new Prodleton();

	/**
	 * Holds either an unevaluated value or the forced NAST_c; getChild_h overwrites it with the
	 * forced one.
	 */
	private Object childH; // undecorated child
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childH) {
		super(origin, isUniqueInvocation);
		this.childH = childH;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(final NOriginInfo origin, final Object childH) { this(origin, false, childH); }
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(final boolean isUniqueInvocation, final Object childH) { this(null, isUniqueInvocation, childH); }
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(final Object childH) { this(null, childH); }

	/**
	 * Util.demand forces the stored value, and writing it back means getChildLazy,
	 * updateOriginInfo and duplicate later see the forced node rather than re-forcing; a
	 * non-NAST_c value fails the cast.
	 */
	public final NAST_c getChild_h() {
		final NAST_c result;
		result = (NAST_c)Util.demand(childH);
		this.childH = result;
		return result;
	}
	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 updateAnnos(final Object[] annos) {
		// The production declares no annotations, so a non-null array must be empty; the copy
		// keeps origin and child but goes through the constructor that sets isUniqueInvocation to
		// false.
		assert(!isUnique);
		if(annos == null) { return this; }
		else {
			assert(annos.length == 0);
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(origin, childH);
		}
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_h: return "h";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_h: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_h: return this.getChild_h();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_h: return childH;
			default: return null;
		}
	}
	/**
	 * Child h is decorated by the normal path, so no decoration site is ever supplied; both
	 * branches return null.
	 */
	public Lazy getChildDecSite(final int index) { // for lazy[site is parent] children only!
		switch(index) {
			case i_h: return null;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(origin, context.childUndecoratedLazy(i_h));
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0"; }
	@Override
	public NASTs_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo newOrigin;
		if(redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(newOrigin, isUnique, getChild_h().duplicate(null, notes));
	}
	@Override
	public NASTs_c updateOriginInfo(NOriginInfo oi) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(oi, isUnique, childH);
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"); }
	/**
	 * Must run before any of these attributes is demanded, since getSynthesized only reads the
	 * array; exactly three slots are filled.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse of this node is whatever h's unparse evaluates to, demanded when this attribute
		// is.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 127, 4, 127, 28, 3746, 3770);
			}
		};
		// childDecoratedSynthesizedLazy keeps h's ast deferred, so building the one-element list
		// does not evaluate the child.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 128, 4, 128, 22, 3775, 3793);
			}
		};
		// The CAerrors object is created only if the slot is still empty, so an existing
		// collection attribute is kept and only its base equation is set.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(i_h).synthesized(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 129, 4, 129, 21, 3798, 3815);
			}
		});
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0> {
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays, so their lengths must match.
			assert(annotationNames.length == annotationASTs.length);
			{
				final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c");
				// The requested result type must unify with ASTs_c; for example, asking for AST_c
				// from this production fails here with a message naming both types.
				if(!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 AST.");
				}
			}
			// Reflected input must carry exactly one child AST, matching getChildCount.
			if(childASTs.length != 1) { throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 expected 1 child(ren), but got " + childASTs.length + "."); }
			{
				// The expected list is empty, so any annotation name at all, even one, makes
				// Arrays.equals fail and raises an error.
				String[] expectedAnnotationNames = new String[0];
				if(!Arrays.equals(annotationNames,expectedAnnotationNames)) { throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none")+"."); }
			}
			Object childH = null;
			// Child h is reified as AST_c using the same rules; a failure is rethrown with the
			// production name, child name "h", position 1 and index i_h for tracing.
			try { childH = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), childASTs[i_h]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0", "h", 1, i_h, e); }
			// The origin records the source AST and the rules, marked as set from reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childH);
		}
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] with no length check and ignores annos; the result gets a null
			// origin and is not unique.
			Object childH = children[0];
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(childH);
		}
		@Override
		public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0"; }
		@Override
		public RTTIManager.Nonterminalton<NASTs_c> getNonterminalton() { return NASTs_c.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:langutil:reflect:concretesyntax:ASTs_c ::= silver:langutil:reflect:concretesyntax:AST_c)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is inherited, presumably from NASTs_c, and is not declared in this class.
		 */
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
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0> getProdleton() { return prodleton; }
    public static final NodeFactory<NASTs_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NASTs_c> {
        public final NASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Only children[0] is used and annotations are ignored; the origin comes from
            // originCtx, and isUniqueInvocation is always false here.
            return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
        }
        @Override
        public final AppTypeRep getType() {
            // Function type with one positional parameter AST_c and no named parameters, returning
            // ASTs_c, matching getTypeUnparse.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"));
        }
        public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0"; }
    }

}
