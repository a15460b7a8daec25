/*
 * Defines one production of the AST_c nonterminal whose single child is a Float_t terminal. The
 * child is stored as a possibly unevaluated value and forced on first access. All attribute
 * equations live in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills them. The unparse equation yields the terminal's
 * lexeme, ast wraps a lazily converted float, and errors contributes an empty list. Instances are
 * built three ways: by the constructors, by Factory when the production is applied, and by
 * Prodleton when a reflective AST is reified after its type, child count and annotations are
 * checked.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PfloatAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Each instance carries only its origin, a uniqueness flag and the one child, so two instances
 * differ in nothing but these values.
 */
@SuppressWarnings({"unused", "unchecked", "static-method", "deprecation"})
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 extends NAST_c {

	// Constructor
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(NOriginInfo origin, boolean isUniqueInvocation, Object c_f) {
		// The superclass keeps the origin and the uniqueness flag; duplicate and updateOriginInfo
		// later read both back.
		super(origin, isUniqueInvocation);
		// The child may still be a pending value here; it is not evaluated until getChild_f
		// demands it.
		child_f = c_f;
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(NOriginInfo origin, Object c_f) {
		// Omitting the uniqueness flag makes the node non-unique.
		this(origin, false, c_f);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(boolean isUniqueInvocation, Object c_f) {
		// Omitting the origin leaves it null.
		this(null, isUniqueInvocation, c_f);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(Object c_f) {
		// Both defaults apply: a null origin and a non-unique node.
		this(null, c_f);
	}

	// Children and initialization
	public static final int i_f = 0;
	public static final String[] childNames = { "f" };
	public static final String[] childTypes = { null };
	// Typed as Object because it holds either the pending value or, after the first getChild_f
	// call, the forced terminal.
	private Object child_f;
	public final TFloat_t getChild_f() {
		// Forcing fails with a ClassCastException if the demanded value is not a Float_t terminal.
		final TFloat_t result = (TFloat_t) Util.demand(child_f);
		// Writing the forced value back means later calls skip evaluation and return the same
		// terminal.
		this.child_f = result;
		return result;
	}

	// Explicit updated annotation values
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied this way; the check runs only when Java assertions
		// are enabled.
		assert !isUnique;
		// A null array means there is nothing to update, so the same instance is returned.
		if(annos == null) {
			return this;
		}
		// The production declares no annotations, so only an empty array is valid; the copy keeps
		// the origin and the raw, unforced child, and it is non-unique.
		assert annos.length == 0;
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(origin, child_f);
	}

	// Access to names from indexes
	@Override
	public String getNameOfChild(final int index) {
		// Index 0 is the only child, and any other index yields null rather than an error.
		switch(index) {
			case i_f: return "f";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// The child is a terminal and so is never decorated; every index gives false.
			case i_f: return false;
			default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
			// Forces and caches the child; compare getChildLazy, which does not.
			case i_f: return getChild_f();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored value as-is, which may still be unevaluated.
			case i_f: return child_f;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Matches the length of childNames and the count reported by Prodleton.getChildCount.
		return 1;
	}

	// Attribute lookups
	public Lazy getSynthesized(final int index) {
		// Reads the shared static table, so the entry is null until
		// initProductionAttributeDefinitions has filled it.
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	// Evaluating undecorated names
	public Node evalUndecorate(DecoratedNode context) {
		// The node holds no decorated children, so undecorating returns it unchanged.
		return this;
	}

	// Forward production methods
	@Override
	public boolean hasForward() {return false;}
	
	
	// hasForward returns false, so reaching this means a caller ignored that answer; it always
	// throws.
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }

	// Nonterminal attribute methods
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) {return localAttributes[key];}
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	// Meta-information methods
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	// One slot per synthesized attribute index, filled in place by
	// initProductionAttributeDefinitions.
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	// One row per child; this production never fills the row for its terminal child.
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0"; }
	@Override
	public NAST_c duplicate(Node redex, ConsCell notes) {
		NOriginInfo o;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node.
		if (redex != null) o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps the uniqueness flag and the raw child without forcing it.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(o, isUnique, child_f);
	}
	@Override
	public NAST_c updateOriginInfo(NOriginInfo oi) {
		// Only the origin changes; the child and the uniqueness flag are carried over.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(oi, isUnique, child_f);
	}
	@Override
	public final TypeRep getType() {
		// The result type never depends on the child, because the production always builds an
		// AST_c.
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	// Writes into static tables, so one call serves every instance, and it must run before any
	// attribute of an instance is demanded.
	static void initProductionAttributeDefinitions() {
		// The unparse equation returns the lexeme text unchanged; a child lexeme "3.25" unparses
		// to "3.25".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				// childAsIs reads the child undecorated, which is all a terminal needs to expose
				// its lexeme.
				return ((TFloat_t)context.childAsIs(i_f)).lexeme;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 99, 4, 99, 27, 3187, 3210); }
		};
		// The ast equation builds a floatAST node whose numeric value is held in a Thunk.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				// Because the value is a Thunk, the lexeme is converted only when the float is
				// demanded, so a bad lexeme fails at that point rather than when the node is
				// built.
				return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Converts the lexeme through the String toFloat member; for example,
						// "3.25" becomes 3.25.
						return new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] { ((TFloat_t)context.childAsIs(i_f)).lexeme }, null);
					}
				}));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 100, 4, 100, 42, 3215, 3253); }
		};
		// Another production may already have created the shared errors collection in this slot,
		// so a new one is made only when the slot is empty.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				// The base value is an empty list, so this production adds no errors of its own.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 101, 4, 101, 21, 3258, 3275); }
		});
	}

	// Reification 

	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0> prodleton = new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0.Prodleton();

	// Lets the runtime rebuild this production from a reflective AST and describe its shape.
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0> {
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays must pair up one-to-one; this is checked only with
			// assertions enabled.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			// The requested result type must unify with AST_c, otherwise reification stops with an
			// error naming both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 AST.");
			}
			// Exactly one child AST is accepted, because the production has a single child.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any annotation name at all causes an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_f = null;
			try {
				// The child AST is reified as a Float_t terminal, using the same rules.
				c_f = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Float_t"), childASTs[i_f]);
			} catch (final SilverException e) {
				// A failure is rewrapped with the production and child name, so the trace shows
				// which child failed.
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0", "f", 1, i_f, e);
			}

			// The origin records the source AST and rules, and is marked as coming from
			// reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_f);
		}

		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 constructDirect(final Object[] children, final Object[] annos) {
			// No checks are made here; the annotations argument is ignored, and the child is taken
			// as-is with a null origin and no uniqueness.
			final Object c_f = children[0];

			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(c_f);
		}

		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Gives the production's signature: one Float_t child producing an AST_c.
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:Float_t)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0> getProdleton() { return prodleton; }

	// Factory

	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {

		public Factory() { super(); }

		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the node is non-unique. The child is
			// stored without being forced, and annotations are ignored.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The signature Float_t to AST_c, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Float_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0";
		}
	}
}
