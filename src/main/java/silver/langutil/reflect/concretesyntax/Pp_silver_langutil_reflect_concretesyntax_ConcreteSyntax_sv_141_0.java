/*
 * Defines a NamedASTs_c node built from exactly one NamedAST_c child, named h. The child is stored
 * unforced and exposed to the runtime by index through the getChild and getChildLazy switches.
 * Instances come from four places: the constructors, reify in Prodleton, constructDirect, and
 * Factory.invoke. Attribute behaviour lives in static tables shared by every instance and sized
 * from Init counts. initProductionAttributeDefinitions fills the synthesized entries for unparse,
 * ast and errors from the child's same-named attributes, and until it runs getSynthesized returns
 * null for them.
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

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 extends NNamedASTs_c  {

	/**
	 * Index of the only child. childNames, childTypes, childInheritedAttributes,
	 * childInhContextTypeVars and the index switches below all key on it, so they must stay in
	 * step.
	 */
	public static final int i_h = 0;
	public static final String[] childNames = { "h" };

	public static final String[] childTypes = { "silver:langutil:reflect:concretesyntax:NamedAST_c" };


	/**
	 * Every local table below is sized by this count and starts as Java defaults (null or false),
	 * since this class fills none of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized attribute index from Init; initProductionAttributeDefinitions fills
	 * only the unparse, ast and errors slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes;
	static {
		// One row per child; h's row is sized by the inherited attribute count of the child's
		// nonterminal.
		childInheritedAttributes = new Lazy[1][];
		childInheritedAttributes[i_h] = new Lazy[NNamedAST_c.num_inh_attrs];
	}


	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars;
	static {
		// One entry per child, in child order, so its length stays 1.
		childInhContextTypeVars = new int[] {
			-1,
		};
	}
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls demand an
	 * already-forced node instead of re-evaluating.
	 */
	public final NNamedAST_c getChild_h() {
		NNamedAST_c  result = (NNamedAST_c ) Util.demand(child_h);
		child_h = result;
		return result;
	}

	/**
	 * There are no annotations: a null array keeps this node, otherwise the array must be empty
	 * and a copy with the same origin and unforced child is returned. Unique nodes are rejected by
	 * assertion.
	 */
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(origin, child_h);
	}


	/**
	 * Holds either the child node or a deferred value until getChild_h forces and replaces it.
	 */
	private Object child_h;

	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(final NOriginInfo origin,
			final boolean isUniqueInvocation,Object c_h) {
		super(origin,isUniqueInvocation);
		child_h = c_h;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(final NOriginInfo origin,
			Object c_h) {
		this(origin, false,c_h);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(final boolean isUniqueInvocation,Object c_h) {
		this(null, isUniqueInvocation,c_h);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(Object c_h) {
		this(null,c_h);
	}

	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0> {
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 AST."); }

			if (childASTs.length != 1) { throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object c_h = null;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c"), childASTs[i_h]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0", "h", 1, i_h, e);
			}

			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),c_h);
		}

		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 constructDirect(final Object[] children, final Object[] annos) {
			Object c_h = children[0];

			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(c_h);
		}

		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedASTs_c> getNonterminalton() {
			return NNamedASTs_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:NamedASTs_c ::= silver:langutil:reflect:concretesyntax:NamedAST_c)";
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
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Index 0 maps to "h"; any other index yields null rather than an exception.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_h: return "h";
		default: return null;
		}
	}

	/**
	 * Only index 0 is decorable, matching the single NamedAST_c child.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_h: return true;
		default: return false;
		}
	}

	/**
	 * Forces the child via getChild_h, while getChildLazy below returns the stored value as is.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_h: return getChild_h();
		default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h: return child_h;
		default: return null;
		}
	}


	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) { switch (index) {
		default: return null;
	} }

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	public Node evalUndecorate(final DecoratedNode context) {
		// Keeps this node's origin and takes the child's undecorated form lazily from the
		// decorated context.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(this.origin,context.childUndecoratedLazy(i_h));
	}
	/**
	 * With no forward, evalForward is never expected to run and throws SilverInternalError if
	 * called.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0"; }
	@Override
	public NNamedASTs_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(o,isUnique,getChild_h().duplicate(null,notes));
	}

	@Override
	public NNamedASTs_c updateOriginInfo(final NOriginInfo oi) {
		// Shares child_h without forcing it, so only the origin differs from this node.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(oi,isUnique,child_h);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"); 
	}
	
	/**
	 * Fills the static synthesized table; each Lazy reads the decorated child h from its context,
	 * and getSourceLocation points at the grammar source of that definition.
	 */
	static void initProductionAttributeDefinitions() {
	
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					// unparse is the child's unparse, computed eagerly when this attribute is
					// demanded.
					return context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedAST_c);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 143, 4, 143, 28, 4119, 4143);
				}
			};
			synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					// ast is a one-element list whose head is the child's ast taken lazily, so the
					// child's ast is computed only when that element is read.
					return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedAST_c), ConsCell.nil);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 144, 4, 144, 22, 4148, 4166);
				}
			};
			// Creates the CAerrors collection only when the slot is empty, reusing an entry that
			// is already present instead of replacing and discarding it.
			if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] == null) {
				synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c);
			}
			((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.childDecorated(i_h).synthesized(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 145, 4, 145, 21, 4171, 4188);
				}
			});
	}
	
	public static final NodeFactory<NNamedASTs_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NNamedASTs_c> {
		/**
		 * The origin comes from the construction context, the node is never unique, only
		 * children[0] is read, and annotations are ignored.
		 */
		public final NNamedASTs_c invoke(final OriginContext originCtx, Object[] children, final Object[] annotations) {
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(originCtx.makeNewConstructionOrigin(true),false,children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A one-argument function type from NamedAST_c to NamedASTs_c with no annotation
			// names.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"));
		}
		@Override
		public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0"; }
	}
}
