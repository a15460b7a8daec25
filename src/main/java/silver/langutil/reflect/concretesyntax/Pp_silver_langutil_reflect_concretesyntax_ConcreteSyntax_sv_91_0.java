/*
 * A tree node of the AST_c nonterminal with one child, an Int_t token, and three synthesized
 * attributes: unparse gives the token's lexeme, ast wraps the lexeme converted to an integer in an
 * integerAST, and errors starts from an empty list. The attribute tables are static and shared by
 * all instances, and initProductionAttributeDefinitions fills them; until it runs, the slots are
 * null. Each instance holds its child as a possibly unevaluated value, which is forced and cached
 * on the first getChild_i. Instances come from the constructors, the Factory (given an
 * OriginContext) or the Prodleton (reify from an AST, or constructDirect), and duplicate and
 * updateOriginInfo reuse the same child object.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 extends silver.langutil.reflect.concretesyntax.NAST_c {

/**
 * Index of the sole child, used as the switch case in the per-index accessors and to pick the
 * child out of a DecoratedNode and out of childASTs during reify.
 */
public static 		final int i_i = 0;

	public static final String [] childNames = {"i"};
	
	/**
	 * Parallel to childNames, with one entry per child; the single entry is null.
	 */
	public static final String [] childTypes = {null};

/**
 * Size of every local-attribute table below, read from Init.
 */
public static 		final int num_local_attrs = silver.langutil.reflect.concretesyntax.Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0;
public static 		final String [] occurs_local = new String[silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute numbers from Init; each slot stays null until
 * initProductionAttributeDefinitions assigns it.
 */
public static 		final Lazy [] synthesizedAttributes = new Lazy [silver.langutil.reflect.concretesyntax.NAST_c.num_syn_attrs];
/**
 * One row per child, so there is one row; nothing in this class assigns it.
 */
public static 		final Lazy [][] childInheritedAttributes = new Lazy[1][];

public static 		final boolean[] localDecorable = new boolean[silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.num_local_attrs];
public static 		final Lazy[] localAttributes = new Lazy[silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.num_local_attrs];
public static 		final Lazy[] localDecSites = new Lazy[silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.num_local_attrs];
public static 		final Lazy[][] localInheritedAttributes = new Lazy[silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.num_local_attrs][];
/**
 * Sized by the nonterminal's inherited-attribute count; this production never forwards, and
 * getForwardInheritedAttributes hands back this shared array unchanged.
 */
public static 		final Lazy [] forwardInheritedAttributes = new Lazy [silver.langutil.reflect.concretesyntax.NAST_c.num_inh_attrs];

public static 		final boolean[] localIsForward = new boolean[silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.num_local_attrs];

public static final int [] childInhContextTypeVars = {-1};

public static final int [] localInhContextTypeVars = new int [silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.num_local_attrs];

					/**
					 * Holds either the Int_t token or a value not yet evaluated; getChild_i
					 * overwrites it with the forced result, so later reads pass the token itself
					 * to Util.demand.
					 */
					private Object child;
	/**
	 * Primary constructor; the other three fill in a null origin and isUniqueInvocation false
	 * where those arguments are omitted.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(final NOriginInfo origin , boolean isUniqueInvocation, Object child) {
		super(origin , isUniqueInvocation);

		this.child = child;
	}
public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(final NOriginInfo origin , final Object child) {
	this(origin , false , child);
}
public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(final boolean isUniqueInvocation, final Object child) {
	this(null , isUniqueInvocation , child);
}
public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(final Object child) {
	this(null , child);
}

	/**
	 * The cast throws ClassCastException if the demanded value is not a TInt_t, and the field is
	 * then left unchanged.
	 */
	public final TInt_t getChild_i() {
		final TInt_t result = (TInt_t) Util.demand(child);
		child = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;

		assert annos.length == 0;

		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(this.origin, this.child);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case i_i : return "i";
			default : return null;
		}
	}

	/**
	 * Both branches return false, so this node never decorates its child.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_i : return false;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case i_i : return this.getChild_i();
			default : return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, unlike getChild, which may evaluate and cache
	 * it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_i : return this.child;
			default : return null;
		}
	}

	/**
	 * No child is decorable, so every index has no decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default : return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Returns the shared slot directly; a key beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.childInheritedAttributes[key];
	}

	/**
	 * There is no forward to undo, so undecorating yields this same node.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}


	public boolean hasForward() {
		return false;
	}
		
			
	/**
	 * hasForward returns false, so callers that check it first never get here; reaching this line
	 * means the two disagree.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int key) {
		return occurs_local[key];
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0";
	}

	/**
	 * The new origin points back at this node and, when a redex is given, at the redex too, both
	 * carrying the notes; the child object is shared, not copied.
	 */
	public silver.langutil.reflect.concretesyntax.NAST_c duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo o;
		if(redex != null)
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(o, this.isUnique, this.child);
	}

	public silver.langutil.reflect.concretesyntax.NAST_c updateOriginInfo(final NOriginInfo o) {
		return new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(o, this.isUnique, this.child);
	}

	public final common.TypeRep getType() {
			return new common.BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}
    /**
     * Assigns the unparse and ast slots unconditionally but creates the errors collection only
     * when its slot is empty, so an existing collection object is kept and only its base is set
     * here.
     */
    static void initProductionAttributeDefinitions() {
	synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
  // childAsIs reads the token without decorating it; a token whose lexeme is "42" unparses to
  // "42".
  return ((silver.langutil.reflect.concretesyntax.TInt_t)context.childAsIs(silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.i_i)).lexeme;
}

// Source location reported for the unparse definition.
public final NLocation getSourceLocation(){
  return new silver.core.Ploc( new common.StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv") , 93 , 4 , 93 , 27 , 3069 , 3092 );
}
};

synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
  // The integerAST node is built at once, but the toInteger call on the lexeme sits inside a Thunk
  // and runs only when that value is demanded; for lexeme "42" the thunk yields the integer 42.
  return new silver.core.PintegerAST(new common.OriginContext(context.getNode() , null).makeNewConstructionOrigin(true) , false , new common.Thunk(new common.Thunk.Evaluable(){ public final Object eval(){return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new common.OriginContext(context.getNode() , null) ,  new Object[] { ((silver.langutil.reflect.concretesyntax.TInt_t)context.childAsIs(silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.i_i)).lexeme ,  } , null ); }}));
}

// Source location reported for the ast definition.
public final NLocation getSourceLocation(){
  return new silver.core.Ploc( new common.StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv") , 94 , 4 , 94 , 46 , 3097 , 3139 );
}
};

// Checking for null keeps any collection attribute already stored in this shared slot instead of
// replacing it.
if(synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null)
	synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new silver.langutil.CAerrors(silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
((common.CollectionAttribute)(synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c])).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
  // The base value of errors for this production is the empty list.
  return common.ConsCell.nil;
}

// Source location reported for the errors base definition.
public final NLocation getSourceLocation(){
  return new silver.core.Ploc( new common.StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv") , 95 , 4 , 95 , 21 , 3144 , 3161 );
}
});
	}


	

	public static final RTTIManager.Prodleton<silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0> {
		public Prodleton() { }

		/**
		 * Checks run in order: resultType must unify with AST_c, there must be exactly one child
		 * AST, and there must be no annotation names; only then is the child reified as Int_t.
		 * With two child ASTs, for example, the message reads "expected 1 child(ren), but got 2."
		 */
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String [ ] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 AST.");

			if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child = null;

			try {
				// Any SilverException from reifying the child is rethrown as
				// ChildReifyTraceException naming child "i", so the error shows which child
				// failed.
				child = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Int_t"), childASTs[i_i]);
			} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0", "i", 1, i_i, e);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(
new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		/**
		 * Takes only children[0]; annos is ignored and the origin is null.
		 */
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 constructDirect(Object[] children, Object[] annos) {

			final Object i = children[0];
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(i);
		}

		public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0"; }
		public RTTIManager.Nonterminalton<silver.langutil.reflect.concretesyntax.NAST_c> getNonterminalton() { return silver.langutil.reflect.concretesyntax.NAST_c.nonterminalton; }
		public String getTypeUnparse() { return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:Int_t)"; }

		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.occurs_inh; }
		public String[] getChildNames() { return silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.childNames; }
		public String[] getChildTypes() { return silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from a children array.
	 */
	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {
		public Factory() { }
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is stored unforced, the origin comes from originCtx, and annotations are
			// ignored.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// Function type of arity one from Int_t to AST_c, built as nested type applications.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep ("silver:langutil:reflect:concretesyntax:Int_t")), new BaseTypeRep ("silver:langutil:reflect:concretesyntax:AST_c"));
			}
		public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0"; }
	}

}
