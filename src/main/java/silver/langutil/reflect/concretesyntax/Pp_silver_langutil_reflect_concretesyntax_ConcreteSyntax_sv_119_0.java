/*
 * Builds one step of a comma-separated AST list: a list `t`, a comma token `_G_1` and one more
 * element `h`, forming a node of nonterminal ASTs_c. Its `unparse` is t's text, then ", ", then
 * h's text; its `ast` and `errors` append h's results after t's using the list semigroup's append.
 * All instances share static attribute tables, which `initProductionAttributeDefinitions` fills.
 * Each instance keeps its three children, possibly unevaluated, and the getters force and cache
 * them. `Prodleton` rebuilds a node from a reflected AST or a positional child array, and
 * `Factory` builds one with a fresh construction origin.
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

// Production
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 extends NASTs_c {

	/**
	 * Child indexes. Every switch below, the `childNames` and `childTypes` arrays, and the
	 * positional reads in `constructDirect` and `Factory` rely on t=0, _G_1=1, h=2.
	 */
	public static final int i_t = 0;
	public static final int i__G_1 = 1;
	public static final int i_h = 2;
	public static final String[] childNames = 
		new String[]{ "t", "_G_1", "h" };

	/**
	 * The comma child has no type entry here. This matches `isChildDecorable` returning false for
	 * it and the lack of an inherited-attribute row for it.
	 */
	public static final String[] childTypes = 
		new String[]{ "silver:langutil:reflect:concretesyntax:ASTs_c", null, "silver:langutil:reflect:concretesyntax:AST_c" };
	/**
	 * The local-attribute count comes from `Init`, and each per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0;

	public static final String[] occurs_local = 
		new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = 
		new Lazy[NASTs_c.num_syn_attrs];
	/**
	 * Only the decorable children get a row. The row at index `i__G_1` stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = 
		new Lazy[3][];
	static {
		// The two rows have different lengths because t is an ASTs_c and h is an AST_c, and each
		// row is sized by its own nonterminal's inherited-attribute count.
		childInheritedAttributes[i_t] = new Lazy[NASTs_c.num_inh_attrs];
		childInheritedAttributes[i_h] = new Lazy[NAST_c.num_inh_attrs];
	}
	public static final boolean[] localDecorable = 
		new boolean[num_local_attrs];		
	public static final Lazy[] localAttributes = 
		new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = 
		new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = 
		new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = 
		new Lazy[NASTs_c.num_inh_attrs];
	public static final boolean[] localIsForward = 
		new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars =
		new int[]{ -1, -1, -1 };
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];

	// Child Variable Declarations
	private Object child_t;
	/**
	 * A child field holds either a value or something `Util.demand` must force. The getters
	 * overwrite the field with the forced result, so later reads skip the forcing.
	 */
	private Object child__G_1;
	private Object child_h;



	// Constructor
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object c__G_1, final Object c_h) {
		// The superclass keeps `origin` and `isUnique`, which `updateAnnos`, `duplicate` and
		// `updateOriginInfo` read back.
		super(origin, isUniqueInvocation);

		child_t = c_t;	
		child__G_1 = c__G_1;	
		child_h = c_h;	
	}
	/**
	 * The shorter constructors default `isUnique` to false and `origin` to null.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(final NOriginInfo origin, final Object c_t, final Object c__G_1, final Object c_h) {
		this(origin, false, c_t, c__G_1, c_h);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(final boolean isUniqueInvocation, final Object c_t, final Object c__G_1, final Object c_h) {
		this(null, isUniqueInvocation, c_t, c__G_1, c_h);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(final Object c_t, final Object c__G_1, final Object c_h) {
		this(null, c_t, c__G_1, c_h);
	}


	@SuppressWarnings("unchecked")
	public final NASTs_c getChild_t() {
		// If the forced value is not an NASTs_c, the cast throws ClassCastException and the field
		// keeps its unforced content.
		final NASTs_c result = (NASTs_c) Util.demand(child_t);
		child_t = result;
		return result;
	}
	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final NAST_c getChild_h() {
		final NAST_c result = (NAST_c) Util.demand(child_h);
		child_h = result;
		return result;
	}

	/**
	 * With null annotations the node itself is returned. Otherwise the array must be empty, and
	 * the result is a copy with the same unforced children and origin whose uniqueness flag is
	 * false.
	 */
	@Override public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(origin, child_t, child__G_1, child_h);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_t: return "t";
		case i__G_1: return "_G_1";
		case i_h: return "h";
		default: return null;
		}
	}

	/**
	 * Only t and h get decorated. The comma is held as a plain value.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_t: return true;
		case i__G_1: return false;
		case i_h: return true;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_t: return getChild_t();
		case i__G_1: return getChild__G_1();
		case i_h: return getChild_h();
		default: return null;
		}
	}

	/**
	 * Unlike `getChild`, this returns the stored field without forcing or caching it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_t: return child_t;
		case i__G_1: return child__G_1;
		case i_h: return child_h;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) { 
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the undecorated forms of t and h that `context` gives. The comma is
	 * reused unchanged because it is never decorated.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(origin, 
				          context.childUndecoratedLazy(i_t), 
				                      child__G_1, 
				          context.childUndecoratedLazy(i_h));
	}

	/**
	 * There is no forward, so `evalForward` throwing an internal error only happens if a caller
	 * ignores this flag.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 erroneously claimed to forward");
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
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0";
	}

	/**
	 * The new origin names this node as its source and, when `redex` is non-null, the redex too. t
	 * and h are forced and duplicated recursively with a null redex, while the comma object is
	 * shared and `isUnique` is kept.
	 */
	@Override public NASTs_c duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo newOrigin;
		if (redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(newOrigin,  isUnique, 
				getChild_t().duplicate(null, notes), 
				child__G_1, 
				getChild_h().duplicate(null, notes)
				);
	}

	/**
	 * The copy gets the same child fields, forced or not, and only the origin is replaced.
	 */
	@Override
	public NASTs_c updateOriginInfo(NOriginInfo oi)
	{
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(oi, isUnique, child_t, child__G_1, child_h);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c");
	}

	// Initialize the production attributes.
	static void initProductionAttributeDefinitions() {
		
		// Synthesized attribute definitions.
		
		// unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				// Concatenates t's unparse, ", " and h's unparse through nested StringCatters. For
				// example, if t gives "a, b" and h gives "c", the result is "a, b, c".
				return new StringCatter( (StringCatter)context.childDecorated(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.i_t).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c), new StringCatter( new StringCatter(", "), (StringCatter)context.childDecorated(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.i_h).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c) ) )
					  /* End Expr */;
			}
			@Override
			public final NLocation getSourceLocation() {
				// Records where this equation sits in the grammar source.
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), /* si= */ 121, /* sc= */ 4, /* ei= */ 121, /* ec= */ 48, /* o= */ 3606, /* e= */ 3650);
			}
		};
		
		// ast
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				// Append is called with t's ast list and a one-element list holding h's ast. Both
				// are passed as lazy child attributes, so append decides when they are evaluated.
				// For example, t's [x, y] and h's z give [x, y, z].
				return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(
						new common.OriginContext(context.getNode(), null), new Object[]{ context.childDecoratedSynthesizedLazy(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.i_t, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c), new ConsCell(context.childDecoratedSynthesizedLazy(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.i_h, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c), ConsCell.nil) }, null)
					  /* End Expr */;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), /* si= */ 122, /* sc= */ 4, /* ei= */ 122, /* ec= */ 31, /* o= */ 3655, /* e= */ 3682);
			}
		};
		
		// errors
			// Initialize attribute storage
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c]).setBase(new Lazy() {
			// Base value of the errors collection attribute, whose slot is created as a CAerrors
			// only when it is still empty. h's errors are already a list, so they go to append
			// directly instead of being wrapped as h's ast is.
			@Override public final Object eval(final DecoratedNode context) {
				// The operands are t's errors followed by h's, the order used for ast, so the errors
				// keep source order.
				return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(
						new common.OriginContext(context.getNode(), null), new Object[]{ context.childDecoratedSynthesizedLazy(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.i_t, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c), context.childDecoratedSynthesizedLazy(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.i_h, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c) }, null)
					  /* End Expr */;
			}
			// Records where the errors equation sits in the grammar source.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), /* si= */ 123, /* sc= */ 4, /* ei= */ 123, /* ec= */ 39, /* o= */ 3687, /* e= */ 3722);
			}
		});
		
	}
	

	// Reify
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0> {
		
		/**
		 * Checks run in a fixed order before any child is reified: first that the result type
		 * unifies with ASTs_c, then that there are exactly 3 children, then that there are no
		 * annotations. Each failed check throws a SilverError naming this production.
		 */
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The parallel annotation arrays must match in length before they are compared by
			// name.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c");
			// Fails, for example, when the caller asks for an AST_c, which does not unify with
			// ASTs_c.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 AST.");
			if(childASTs.length != 3)
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{  };
			// The expected array is empty, so any annotation name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Reify children
			Object c_t = null;
			// Children are reified in order t, _G_1, h. A failure is rethrown with the child's name,
			// the arity 3 and its position, so the trace points at the child that failed.
			Object c__G_1;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"), childASTs[i_t]);
			}
			catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0", "t", 3, i_t, e);
			}
			Object c_h;
			try {
				// The comma is reified at the terminal type Comma_t rather than as a nonterminal.
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t"), childASTs[i__G_1]);
			}
			catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0", "_G_1", 3, i__G_1, e);
			}
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), childASTs[i_h]);
			}
			catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0", "h", 3, i_h, e);
			}
			// The origin records the source AST and the rules and marks the node as coming from
			// reification. `isUnique` defaults to false.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t, c__G_1, c_h);
		}
		
		// Direct
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position in the t, _G_1, h order and are not forced. `annos` is
			// ignored, and the node gets a null origin.
			int counter = 0;
			final Object c_t = children[counter]; ++counter;
			final Object c__G_1 = children[counter]; ++counter;
			final Object c_h = children[counter];
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(c_t, c__G_1, c_h);
		}
		
		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NASTs_c> getNonterminalton() {
			// Reports the ASTs_c nonterminal this production builds.
			return NASTs_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The signature is read as result ::= children, in child-index order.
			return "(silver:langutil:reflect:concretesyntax:ASTs_c ::= silver:langutil:reflect:concretesyntax:ASTs_c silver:langutil:reflect:concretesyntax:Comma_t silver:langutil:reflect:concretesyntax:AST_c)";
		}
		
		@Override
		public int getChildCount() {
			return 3;
		}
		
		@Override
		public int getAnnoCount() {
			// There are no annotations, matching the empty name list that `reify` checks for.
			return 0;
		}
		
		@Override
		public String[] getOccursInh() {
			// The returned arrays are the shared static ones, so callers see the same instances as
			// every node.
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * A single static Prodleton serves every instance through `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0> prodleton = new Prodleton();
	
	public static final NodeFactory<NASTs_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTs_c> {
		@Override
		public final NASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Like `constructDirect`, this takes children by position and ignores annotations. It
			// differs in taking its origin from `originCtx` and fixing `isUnique` to false.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(originCtx.makeNewConstructionOrigin(true), /* isUnique= */ false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// A 3-argument function type with no annotation names is applied in turn to ASTs_c,
			// Comma_t and AST_c, and the final application gives the result type ASTs_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0";
		}
	}

}
