/*
 * Defines one kind of AST_c node, which has a single String_t token child. The static tables and
 * initProductionAttributeDefinitions supply lazily evaluated synthesized attributes for a
 * DecoratedNode of this node. unparse gives the token's lexeme unchanged. ast builds a stringAST
 * from the lexeme with its first and last characters cut off and its escapes resolved. The errors
 * collection starts from an empty list. getSynthesized reads the shared synthesizedAttributes
 * array, so initProductionAttributeDefinitions must run before those slots hold anything.
 * Prodleton rebuilds nodes reflectively or from raw children, and Factory builds them from an
 * OriginContext.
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

import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.core.Psubstring;
import silver.core.PunescapeString;
import silver.langutil.CAerrors;

@SuppressWarnings("unused") public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 extends NAST_c {	
	/**
	 * Index of the only child; getChild, getChildLazy, childAsIs and reify all use it to reach the
	 * token.
	 */
	public static final int i_s = 0;

	public static final String[] childNames = new String[]{"s"}; 
	public static final String[] childTypes = new String[]{null};
	/**
	 * Every per-local array below takes its size from this count, so they all share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
	/**
	 * Holds one slot per child, and the inner array for child 0 is never filled here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];				
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

 	public static final int[] childInhContextTypeVars = new int[] {-1};			
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case i_s: return "s"; // p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.s
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			// The token child is stored as given and never decorated, which is why getChildDecSite
			// has no case for it.
			case i_s: return false; // p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.s
			default: return false;
		}
	}

	/**
	 * Holds either the token or a deferred value until getChild_s first demands it.
	 */
	private Object child_s;
	public final TString_t getChild_s() {
		TString_t result = (TString_t)Util.demand(child_s);
		// Writing the demanded value back means later calls skip the evaluation and return the
		// stored token.
		this.child_s = result;
		return result;
	}

	/**
	 * The main constructor, which every shorter overload below reaches with a null origin, a false
	 * uniqueness flag, or both.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
		
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
		
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(final Object c_s) {
		this(null, c_s);
		
	}

	@Override public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 updateAnnos(final Object[] annos) {
		// Only nodes that are not unique may be re-annotated this way.
		assert !isUnique; // dec asts should never do this
		
		// A null annotation array means nothing to change, so the same instance is returned.
		if (annos == null) { return this; }
		
		// The node has no annotations, so a non-null array must be empty.
		assert annos.length == 0;
		
		// The copy goes through the two-argument constructor, so it keeps origin and child but is
		// never unique.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(this.origin, this.child_s);
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			// Forces the child through getChild_s, while getChildLazy returns the stored object,
			// which may still be deferred.
			case i_s: return getChild_s();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case i_s: return child_s;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			// No child is decorable, so no index has a decoration site.
			default: return null;
		}
	}
	
	@Override public final int getNumberOfChildren() {
		return 1;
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
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// With no forward, the node itself is its undecorated form.
		return this;
	}		
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 erroneously claimed to forward"); }	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr (int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0";
	}

	@Override
	@SuppressWarnings("unchecked")
	public NAST_c duplicate(Node redex, ConsCell notes) {
		// Without a redex the new origin records only this node; with one it also records the
		// redex, and notes is passed for both note arguments.
		NOriginInfo myOriginInfo = redex == null ?
			new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy reuses the same child object and keeps this node's uniqueness flag.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(myOriginInfo, this.isUnique, this.child_s);
	}

	@Override
	public NAST_c updateOriginInfo(NOriginInfo oi) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(oi, this.isUnique, this.child_s);
	}

		@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	static void initProductionAttributeDefinitions() {
		// unparse yields the raw lexeme of the token child, with no quoting or escaping added.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return ((TString_t)context.childAsIs(i_s)).lexeme;
			}

			public final NLocation getSourceLocation() {
				return new Ploc((new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv")), 87, 4, 87, 27, 2913, 2936);
			}
		};
	
		// ast wraps the token's text in a stringAST, with every step deferred in a Thunk until
		// demanded.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new PstringAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						
						return PunescapeString.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								
								// The substring bounds are 1 and length minus 1; for a
								// four-character lexeme such as "ab" in quotes they are 1 and 3,
								// which leaves the two characters between the outer ones.
								return Psubstring.invoke(new OriginContext(context.getNode(), null), 1, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										
										// Computes the lexeme length through the String length
										// member and subtracts one to get the end bound.
										return ((new Isilver_core_Length_String()).getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[]{((TString_t)context.childAsIs(i_s)).lexeme}, null)).intValue() - 1;
									}
								}), ((TString_t)context.childAsIs(i_s)).lexeme);
							}
						}));
					}
				}));
			}

			public final NLocation getSourceLocation() {
				return new Ploc((new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv")), 88, 4, 88, 86, 2941, 3023);
			}
		};
	
		// The existing collection object is reused when present, so only an empty slot gets a new
		// CAerrors; the base is set after that check.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The base value of the errors collection is the empty list.
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc((new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv")), 89, 4, 89, 21, 3028, 3045);
			}
		});
	
	}

	/**
	 * Shared instance through which reflection and runtime type lookups reach this production's
	 * metadata and constructors.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0> {
		@Override public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 reify (NAST origAST, ConsCell rules, TypeRep resultType, NAST [] childASTs, String [] annotationNames, NAST[] annotationASTs) {
			// Both annotation arrays must be the same length before any check runs.
			assert(annotationNames.length == annotationASTs.length);
			
			TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			// Fails when the requested result type cannot unify with AST_c, for example when a
			// String_t is asked for.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 AST.");
			}
			// Exactly one child AST is accepted; zero or two raise an error that reports the count
			// received.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any annotation name given makes the comparison fail.
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_s = null;
			try {
				// The child is reified as String_t under the same rules, so a wrong child shape
				// fails here.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:String_t"), childASTs[i_s]);
			} catch (SilverException e) { // Add tracing info
				// Wraps the failure with the production name, child name "s", child count 1 and
				// index, so the error shows which child failed.
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0", "s", 1, i_s, e);
			}

			// The origin records the source AST and marks the node as made by reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s); // Node call
		}

		@Override public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 constructDirect(Object[] children, Object[] annotations) {
			// Annotations are not read, because the production has none.
			final Object c_s = children[0];

			// Uses the one-argument constructor, so the node has no origin and is not unique.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(c_s); // Direct constructor call
		}

		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:String_t)";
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
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0> getProdleton() {
		return prodleton;	
	}

	public static final NodeFactory<NAST_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAST_c> {
		@Override
		public final NAST_c invoke(final OriginContext originCtx, Object[] children, Object[] annotations) {
			// The origin comes from the calling context, and the node is never unique; annotations
			// are ignored.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-parameter function from String_t to AST_c with no named annotation
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:String_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0";
		}
	}
}
