/*
 * Defines one node shape for NNamedAST_c with three children: a QName_t token n, an Equal_t token
 * _G_1 and an AST_c subtree v, of which only v is decorated. Attribute equations are kept in
 * static Lazy tables that every instance shares, and initProductionAttributeDefinitions fills
 * them. In those equations, unparse joins n's lexeme, " = " and v's unparse; ast builds a
 * PnamedAST from n's lexeme and v's ast; errors starts from v's errors. Each child field holds a
 * value or a thunk, and the first getter call replaces it with the demanded value. Factory and
 * Prodleton build instances from runtime child arrays or from reflected ASTs, and the reflected
 * path checks the type, child count and annotations first.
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
import silver.core.PnamedAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 extends NNamedAST_c {
  /**
   * These child indexes fix the order used by the constructors, childNames, childTypes, the switch
   * methods and the childASTs lookups in reify.
   */
  public static final int i_n = 0;
  public static final int i__G_1 = 1;
  public static final int i_v = 2;
public static final String[] childNames = {"n", "_G_1", "v"};
/**
 * Only v records a nonterminal type name here; both terminal children have null.
 */
public static final String[] childTypes = {null, null, "silver:langutil:reflect:concretesyntax:AST_c"};
/**
 * The count comes from Init, and every local table below is sized by it, so those tables are empty
 * when the count is zero.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * This table is indexed by synthesized attribute index and is static, so one equation per
 * attribute serves all instances; its slots stay null until initProductionAttributeDefinitions
 * assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NNamedAST_c.num_syn_attrs];
/**
 * The outer length 3 matches the children, but only slot i_v gets an inner array in the static
 * block, so the terminal slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean [] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedAST_c.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * There is one entry per child index, and each is -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Inherited attribute slots for the decorable child v.
childInheritedAttributes[i_v] = new Lazy[NAST_c.num_inh_attrs];
}
  /**
   * Each field holds either an evaluated child or something Util.demand can force; the getters
   * overwrite it with the forced result so later reads skip the work.
   */
  private Object child_n;
  private Object child__G_1;
  private Object child_v;
  /**
   * This is the main constructor; the other three default origin to null and isUniqueInvocation to
   * false.
   */
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_v) {
    super(origin, isUniqueInvocation);

    this.child_n = c_n;
    this.child__G_1 = c__G_1;
    this.child_v = c_v;
    }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(final NOriginInfo origin, final Object c_n, final Object c__G_1, final Object c_v) {
    this(origin, false, c_n, c__G_1, c_v);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_v) {
    this(null, isUniqueInvocation, c_n, c__G_1, c_v);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(final Object c_n, final Object c__G_1, final Object c_v) {
    this(null, c_n, c__G_1, c_v);
  }
  /**
   * The cast comes after demand, so a child of the wrong type fails with ClassCastException on
   * first access, not at construction.
   */
  public final TQName_t getChild_n() {
    final TQName_t result = (TQName_t) Util.demand(child_n);
    child_n = result;
    return result;
  }
  public final TEqual_t getChild__G_1() {
    final TEqual_t result = (TEqual_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  public final NAST_c getChild_v() {
    final NAST_c result = (NAST_c) Util.demand(child_v);
    child_v = result;
    return result;
  }
  @Override
  public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 updateAnnos(final Object[] _newAnnos) {
    // A null array returns this node unchanged; otherwise only an empty array passes the
    // assertion, since this production has no annotations. The copy is built with the
    // four-argument constructor, so it is never unique.
    assert !isUnique;
    if (_newAnnos == null) { return this; }
    assert _newAnnos.length == 0;
    return
      new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(origin, child_n, child__G_1, child_v);
  }
  @Override
  public String getNameOfChild(final int i) {
    // Any index outside 0..2 yields null rather than an exception.
    switch(i) {
      case i_n: return "n";
      case i__G_1: return "_G_1";
      case i_v: return "v";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i) {
    // Only v is decorable; the two token children are used as plain values.
    switch(i) {
      case i_n: return false;
      case i__G_1: return false;
      case i_v: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    // Unlike getChildLazy, this forces the child and caches the result in its field.
    switch(i) {
      case i_n: return this.getChild_n();
      case i__G_1: return this.getChild__G_1();
      case i_v: return this.getChild_v();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_n: return child_n;
      case i__G_1: return child__G_1;
      case i_v: return child_v;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index returns null.
    switch(i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // n and _G_1 are passed on unforced, while v is replaced by the context's undecorated lazy
    // form of that child, so the copy does not carry v's decoration.
    return
      new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(this.origin, this.child_n, this.child__G_1, context.childUndecoratedLazy(i_v));
  }
  @Override
  public boolean hasForward() {
    // Because this is false, evalForward is not expected to be reached, and it throws
    // SilverInternalError if it is.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int attrIndex) {
    // This and the other local accessors index the static tables directly, so an index at or
    // beyond num_local_attrs throws ArrayIndexOutOfBoundsException.
    return localIsForward[attrIndex];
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
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0";
  }
  /**
   * If there is a redex, the origin records both this node and the redex. Otherwise it records only
   * this node. The terminal children are shared, and v is forced and duplicated with no redex of
   * its own.
   */
  @Override
  public NNamedAST_c duplicate(final Node redex, final ConsCell notes) {
    // The same notes list goes twice into the redex variant and again into v's duplicate, so the
    // new node and its copied subtree record the same notes.
    final NOriginInfo oi =
      redex != null ?
      new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
      new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    // Calling getChild_v also caches the forced v in this node before it is duplicated; the copy
    // keeps this node's isUnique flag.
    return
      new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(oi, isUnique, child_n, child__G_1, this.getChild_v().duplicate(null, notes));
  }
  @Override
  public NNamedAST_c updateOriginInfo(final NOriginInfo noi) {
    // Only the origin changes; isUnique and all three stored children, forced or not, carry over
    // as they are.
    return
      new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(noi, isUnique, child_n, child__G_1, child_v);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c");
  }
  /**
   * This must run before any attribute of these nodes is demanded, because getSynthesized reads
   * the static table and returns null for an unset slot.
   */
  static void initProductionAttributeDefinitions() {
    // For example, if n's lexeme is "x" and v unparses to "1", the result is a nested StringCatter
    // reading "x = 1".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedAST_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return 
new StringCatter(
((TQName_t)context.childAsIs(i_n)).lexeme, 
new StringCatter(
new StringCatter(
" = "
),



(StringCatter)context.childDecorated(i_v).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c)
)
);
}
public final NLocation getSourceLocation() {return new Ploc(
new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 153, 4, 153, 48, 4334, 4378
);}

    };
    // The node gets a fresh construction origin from the current node, and v's ast is passed as a
    // lazy reference to the decorated child's attribute instead of being evaluated here.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedAST_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return 
new PnamedAST(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
false, 

((TQName_t)context.childAsIs(i_n)).lexeme, 


context.childDecoratedSynthesizedLazy(i_v, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c)
);
}
public final NLocation getSourceLocation() {return new Ploc(
new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 154, 4, 154, 40, 4383, 4419
);}

    };
    // Initializing the errors collection attribute
if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c] == null) {
  synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c);
}
// Setting the base value of the errors collection attribute
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c]).setBase(new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    // The base value is v's errors exactly as synthesized, so this node adds nothing of its own to
    // the base.
    return 
context.childDecorated(i_v).synthesized(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
}
public final NLocation getSourceLocation() {return new Ploc(
new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 155, 4, 155, 27, 4424, 4447
);}

});

  }
  /**
   * One shared factory serves all constructions through NodeFactory.
   */
  public static final NodeFactory<NNamedAST_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NNamedAST_c> {
    public Factory() { super(); }
    @Override
    public final NNamedAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position 0, 1 and 2 as n, _G_1 and v; annotations are ignored and
      // isUniqueInvocation is always false.
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(
        originCtx.makeNewConstructionOrigin(true),
        false,
        children[0], children[1], children[2]
        );
    }
    @Override
    public final AppTypeRep getType() {
      // This is a curried three-argument function type applied in turn to QName_t, Equal_t and
      // AST_c, with NamedAST_c as the result.
      return

        new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Equal_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c"));
    }
    @Override
    public final String toString() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0";
    }
  }
  public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0> {
    public Prodleton() {}

    @Override
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 reify(final NAST origAST, final ConsCell _rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in a fixed order: result type, child count, annotation names, then each
      // child in the order n, _G_1, v. The first child that fails is wrapped in
      // ChildReifyTraceException with its name and index, and later children are not attempted.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c");
      // For example, a resultType naming a different nonterminal fails to unify with NamedAST_c
      // and raises a SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 AST.");
      }
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // With no annotations expected, any non-empty annotationNames array is rejected.
      final String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // if here, correct number and names of anno and children were met
      Object n_reified = null;
      try {
        n_reified = Reflection.reify(_rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), childASTs[i_n]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0", "n", 3, i_n, se);
      }
      Object _G_1_reified = null;
      try {
        _G_1_reified = Reflection.reify(_rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Equal_t"), childASTs[i__G_1]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0", "_G_1", 3, i__G_1, se);
      }
      Object v_reified = null;
      try {
        v_reified = Reflection.reify(_rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), childASTs[i_v]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0", "v", 3, i_v, se);
      }
      // The origin records origAST and the rules list marked as coming from reification; the
      // four-argument constructor leaves the node non-unique.
      return
        new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(
          new PoriginOriginInfo(origAST, true, _rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
          n_reified, _G_1_reified, v_reified);
    }

    @Override
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read by a running index, so fewer than three entries throws
      // ArrayIndexOutOfBoundsException; annotations are ignored, and the result has no origin and
      // is not unique.
      int i = 0;
      final Object c_n = children[i];
      ++i;
      final Object c__G_1 = children[i];
      ++i;
      final Object c_v = children[i];
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(c_n, c__G_1, c_v);
    }

    @Override
    public String getName() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NNamedAST_c> getNonterminalton() {
      return NNamedAST_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // This gives the signature with NamedAST_c on the left of ::= and the three child types
      // separated by single spaces.
      return "(silver:langutil:reflect:concretesyntax:NamedAST_c ::= silver:langutil:reflect:concretesyntax:QName_t" + " " + "silver:langutil:reflect:concretesyntax:Equal_t" + " " + "silver:langutil:reflect:concretesyntax:AST_c" + ")";
    }
    @Override
    public int getChildCount() {
      // Both counts must agree with reify, which rejects any child count other than 3 and any
      // annotation.
      return 3;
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
  public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0> getProdleton() { return prodleton; }
}
