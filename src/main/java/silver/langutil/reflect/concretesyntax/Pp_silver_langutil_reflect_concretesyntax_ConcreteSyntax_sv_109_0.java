/*
 * Represents an AST_c node with one child, a False_kwd token, and defines three of its attributes:
 * unparse gives the text "false", ast builds a PbooleanAST, and errors adds an empty list as the
 * base of a collection attribute. initProductionAttributeDefinitions fills the static attribute
 * tables once, and every instance shares them. The instance accessors only index into those
 * tables. The child is stored lazily and replaced by its demanded value on first access through
 * getChild__G_0. Nodes are built three ways: by Factory from an origin context, by Prodleton.reify
 * from a reflected AST after type, arity and annotation checks, or by constructDirect.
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
import silver.core.PbooleanAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Each instance holds only its child plus the origin and uniqueness passed to the superclass; all
 * attribute definitions live in the static tables below.
 */
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 extends NAST_c {
	/**
	 * Index of the single child; the accessors and reify use it to select the child and its name.
	 */
	public static final int i__G_0 = 0;

	public static final String childNames[] = { "_G_0" }, childTypes[] = { null };
	/**
	 * Every local-attribute table below is sized by this count from Init, so all of them are empty
	 * arrays when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Indexed by the attribute indices in Init and filled by initProductionAttributeDefinitions;
	 * slots for attributes not defined here stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
	/**
	 * One row for the one child; the row itself is never assigned here, so it stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for the single child, matching the one entry in childNames and childTypes.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, once getChild__G_0 has run, the demanded token;
	 * getChildLazy returns it unchanged.
	 */
	private Object child;

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(origin, isUniqueInvocation);
		this.child = child;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(final NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(final Object child) {
		this(null, child);
	}

	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip
	 * re-evaluation; the cast throws ClassCastException if the demanded value is not a TFalse_kwd.
	 */
	public final TFalse_kwd getChild__G_0() {
		TFalse_kwd result = (TFalse_kwd) Util.demand(child);
		this.child = result;
		return result;
	}

	/**
	 * This production has no annotations, so only null or an empty array is expected. Null returns
	 * this node itself. An empty array returns a copy with the same origin and child, with
	 * isUnique reset to false by the two-argument constructor. The asserts only run when Java
	 * assertions are enabled.
	 */
	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(this.origin, this.child);
		}
	}

	/**
	 * Returns "_G_0" for index 0 and null for any other index.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_0: return "_G_0";
		}
		return null;
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
		default: return false;
		}
	}

	/**
	 * getChild forces and caches the child, while getChildLazy below returns the stored value
	 * without evaluating it; both give null for any index other than 0.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_0: return this.child;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index or key is not range-checked, so an out-of-range value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Because this returns false, evalForward should never be reached; if it is, it throws an
	 * internal error.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0";
	}

	/**
	 * With a redex, the new origin records this node, the redex and the notes; without one, it
	 * records only this node and the notes. The child reference is shared with the copy, and
	 * isUnique is kept.
	 */
	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(o, isUnique, this.child);
	}

	/**
	 * Keeps isUnique and the child, and swaps in only the given origin info.
	 */
	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(oi, this.isUnique, this.child);
	}

	/**
	 * A new BaseTypeRep for AST_c is built on every call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	// Creates the definitions of the synthesized attributes that occur on this node.
	static void initProductionAttributeDefinitions() {
		// Each evaluation of unparse returns a fresh StringCatter holding "false", whatever the
		// context.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return new StringCatter("false");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 111, 4, 111, 26, 3395, 3417);
			}
		};
		// Wraps the decorated node in an OriginContext with no further notes so that the new
		// PbooleanAST records this node as its construction origin.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 112, 4, 112, 32, 3422, 3450);
			}
		};
		// The collection object is created only when its slot is empty, so a repeated call reuses
		// the existing object and setBase replaces its base rather than replacing the whole
		// attribute.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 113, 4, 113, 21, 3455, 3472);
			}
		});
	}

	// Generated singleton class (prodleton) for reflection
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0> prodleton = new Prodleton();
	/**
	 * Lets reflection rebuild this production from an AST and describes its signature: one child,
	 * no annotations, result type AST_c.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0> {
		/**
		 * Checks run in order: result type, child count, then annotations, before the child is
		 * converted. For example, two child ASTs fail with "expected 1 child(ren), but got 2."
		 * before any child is touched.
		 */
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 reify(final NAST orig_ast, final ConsCell rules, final TypeRep _resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			if (!TypeRep.unify(_resultType, givenType)) {
				throw new SilverError("reify is constructing "+_resultType.toString()+", but found "+givenType.toString()+" production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 expected 1 child(ren), but got "+childASTs.length+".");
			}
			// The expected list is empty, so Arrays.equals passes only when annotationNames is
			// also empty; any supplied annotation raises the error.
			final String[] expectedAnnotationNames = { };
					if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 expected " +
						Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object child;
			// A failure while reifying the child as False_kwd is rethrown with this production's
			// name, the child name "_G_0" and its index, so the error trace shows where
			// reification failed.
			try {
				child = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:False_kwd"), childASTs[i__G_0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0.childNames[i__G_0], 1, i__G_0, e);
			}
			// The origin points back to orig_ast and the rules, marked as set from reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(new PoriginOriginInfo(orig_ast,  true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  child);
		}

		/**
		 * Ignores annos and builds the node with no origin and isUnique false; children[0] is
		 * stored unevaluated, so an empty array throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 constructDirect(final Object[] children, final Object[] annos) {
			final Object child = children[0];

			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(child);
		}

		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0";
		}

		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:False_kwd)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0.childNames;
		}
		public String[] getChildTypes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0> getProdleton() { return prodleton; }

	// Factory that builds this production from an origin context and its children.
	public static final NodeFactory<NAST_c> factory = new Factory();

	/**
	 * Builds nodes from an origin context. Each node gets a new construction origin and isUnique
	 * false; children[0] is stored without being demanded, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NAST_c> {
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		/**
		 * Describes a function type with one parameter and no named parameters, applied to
		 * False_kwd and then to AST_c, which matches the signature in getTypeUnparse.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),
			new BaseTypeRep("silver:langutil:reflect:concretesyntax:False_kwd")),
			new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}

		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0";
		}
	}


}
