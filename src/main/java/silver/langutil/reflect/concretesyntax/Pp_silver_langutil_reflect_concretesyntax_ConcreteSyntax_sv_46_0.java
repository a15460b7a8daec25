/*
 * Models one concrete-syntax AST node built from a qualified-name token, a left paren, a list of
 * named ASTs and a right paren. The four children are stored as possibly unevaluated objects, and
 * each is demanded and cached the first time it is read. Three attribute equations go into a
 * static table shared by all instances: unparse rebuilds the text, ast turns the node into a
 * generic nonterminal AST with named children, and errors takes its base value from the
 * annotations child. The nested Prodleton rebuilds a node from a generic AST by checking the type,
 * child count and annotations and then reifying each child. Factory builds a node directly from a
 * positional children array.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PconsNamedAST;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 extends NAST_c {
  /**
   * Child indices are fixed by this order: index 1 (_G_2) is the left paren stored in lParen, and
   * index 3 (_G_0) is the right paren stored in rParen.
   */
  public static final int i_prodName = 0;
  public static final int i__G_2 = 1;
  public static final int i_annotations = 2;
  public static final int i__G_0 = 3;
  /**
   * These names are in index order and match getNameOfChild, so position k here describes child k.
   */
  public static final String[] childNames = new String[] { "prodName", "_G_2", "annotations", "_G_0" };
  /**
   * Only the nonterminal child has a type name here; the three terminal children have null.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:langutil:reflect:concretesyntax:NamedASTs_c", null };
  /**
   * This count comes from Init and sizes every per-local array below, so all of those arrays stay
   * the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0;
  public static final String[] occurs_local = new String[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.num_local_attrs];
  /**
   * Shared by every instance and indexed by Init's attribute indices; the slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
  /**
   * One row per child; only the annotations row is allocated, so getChildInheritedAttributes
   * returns null for the three terminal children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.num_local_attrs];

  /**
   * Each of the four children gets -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.num_local_attrs];

  static {
    // only the annotations child is decorable and carries inherited attributes
    childInheritedAttributes[i_annotations] = new Lazy[NNamedASTs_c.num_inh_attrs];
  }

  /**
   * Each field holds either a thunk or a value; the matching getChild_ method replaces it with the
   * demanded value, so later reads skip evaluation.
   */
  private Object prodName;
  private Object lParen;
  private Object annotations;
  private Object rParen;

  /**
   * Every other constructor delegates here, with a null origin and/or false for isUniqueInvocation
   * when those are not given.
   */
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object prodName, final Object lParen, final Object annotations, final Object rParen) {
    super(origin, isUniqueInvocation);
    this.prodName = prodName;
    this.lParen = lParen;
    this.annotations = annotations;
    this.rParen = rParen;
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(final NOriginInfo origin, final Object prodName, final Object lParen, final Object annotations, final Object rParen) {
    this (origin, false, prodName, lParen, annotations, rParen);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(final boolean isUniqueInvocation, final Object prodName, final Object lParen, final Object annotations, final Object rParen) {
    this (null, isUniqueInvocation, prodName, lParen, annotations, rParen);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(final Object prodName, final Object lParen, final Object annotations, final Object rParen) {
    this (null, false, prodName, lParen, annotations, rParen);
  }

  public final TQName_t getChild_prodName() {
    // Demanding a child whose value is not a TQName_t fails here with a ClassCastException, and in
    // that case the field is left unchanged.
    final TQName_t tmp = (TQName_t)Util.demand(prodName);
    prodName = tmp;
    return tmp;
  }
  public final TLParen_t getChild__G_2() {
    final TLParen_t tmp = (TLParen_t)Util.demand(lParen);
    lParen = tmp;
    return tmp;
  }
  public final NNamedASTs_c getChild_annotations() {
    final NNamedASTs_c tmp = (NNamedASTs_c)Util.demand(annotations);
    annotations = tmp;
    return tmp;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t tmp = (TRParen_t)Util.demand(rParen);
    rParen = tmp;
    return tmp;
  }

/**
 * This production has no annotations, so a null array returns this node unchanged and any other
 * array must be empty; the copy keeps the same origin and the same stored children, and the unique
 * flag is not passed to it.
 */
@Override
public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 updateAnnos (Object[] annos) {
  assert(!isUnique);
  if (annos == null) {
    return this;
  } else {
    assert(annos.length == 0);
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(origin, prodName, lParen, annotations, rParen);
  }
}

  @Override public String getNameOfChild(final int index) {
    switch (index) {
                   case i_prodName: return "prodName";
                   case i__G_2: return "_G_2";
                   case i_annotations: return "annotations";
                   case i__G_0: return "_G_0";
      default: return null;
    }
  }
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
                   case i_prodName: return false;
                   case i__G_2: return false;
                   case i_annotations: return true;
                   case i__G_0: return false;
      default: return false; }}
  /**
   * Unlike getChildLazy, this forces the child and caches it. An index outside 0 to 3 returns null
   * instead of throwing.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
                   case i_prodName: return getChild_prodName();
                   case i__G_2: return getChild__G_2();
                   case i_annotations: return getChild_annotations();
                   case i__G_0: return getChild__G_0();
      default: return null; }}
  /**
   * Returns the stored object without forcing it, so an unevaluated thunk comes back as is.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
                   case i_prodName: return prodName;
                   case i__G_2: return lParen;
                   case i_annotations: return annotations;
                   case i__G_0: return rParen;
      default: return null; }}
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null; }}

  @Override public final int getNumberOfChildren() {
    return 4;
  }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Only the annotations child is taken from the decorated context in its undecorated form; the
   * three tokens are reused as stored, and the unique flag is not carried over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(origin, prodName, lParen, context.childUndecoratedLazy(i_annotations), rParen);
  }
  @Override public boolean hasForward() {
 return false;
  }
  /**
   * hasForward returns false, so this is reached only if a caller ignores that answer; it always
   * throws.
   */
  public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  @Override public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0"; }

  /**
   * Builds a new origin that points back at this node and carries the notes, then copies the node
   * while keeping its unique flag.
   */
  @Override
  public NAST_c duplicate(Node redex, ConsCell notes) {
    NOriginInfo newOrigin;
    if (redex != null) {
      // With a redex, the new origin records both this node and the redex; without one, it records
      // only this node. Both forms carry the notes.
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // Only the annotations child is forced and duplicated, with no redex and the same notes; the
    // token children are shared with the original.
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(newOrigin, isUnique, prodName, lParen, getChild_annotations().duplicate(null, notes), rParen);
  }

  /**
   * Swaps only the origin; children are passed on as stored and are not forced.
   */
  @Override public NAST_c updateOriginInfo(NOriginInfo oi) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(oi, isUnique, prodName, lParen, annotations, rParen);
  }

  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
  }

  /**
   * Must run before any attribute of this production is evaluated, since until then the shared
   * table has only null slots.
   */
  static void initProductionAttributeDefinitions() {
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // Concatenates the name's lexeme, "(", the annotations' unparse and ")"; for a name lexeme
        // foo and an annotations unparse x the result is foo(x).
        return new StringCatter(((TQName_t)context.childAsIs(i_prodName)).lexeme, new StringCatter(new StringCatter("("), new StringCatter((StringCatter)context.childDecorated(i_annotations).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c), new StringCatter(")"))));
      }

      // Reports the grammar source span for the unparse equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 48, 4, 48, 64, 1674, 1734);
      }
    };

    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // Produces a nonterminal AST with the name's lexeme, a PnilAST as its child list, and its
        // named children computed lazily in a thunk, so the annotations are not decorated until
        // that list is demanded.
        return new PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t)context.childAsIs(i_prodName)).lexeme, new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            // Right-folds the annotations' ast list with PconsNamedAST and PnilNamedAST as the
            // base, so a list [a, b] becomes cons(a, cons(b, nil)) in the same order.
            return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsNamedAST.factory, new PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(i_annotations, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c)));
          }
        }));
      }

      // Reports the grammar source span for the ast equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 49, 4, 49, 109, 1739, 1844);
      }
    };

  // If a collection attribute is already in the errors slot it is kept, and only an empty slot
  // gets a new CAerrors.
  if(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
  }

    ((CollectionAttribute)Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // errors := annotations.errors;
        return context.childDecorated(i_annotations).synthesized(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c);
      }

      // Reports the grammar source span for the errors base equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 50, 4, 50, 37, 1849, 1882);
      }
    });

  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0> {
    /**
     * Checks run in this order: the result type, the child count of 4, no annotations, and then
     * each child reified left to right against its own expected type, so an error reports the
     * first problem found.
     */
    @Override public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
      // Fails with a SilverError unless the requested result type unifies with AST_c.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any annotation name at all makes Arrays.equals false and
      // raises the error.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {

        throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object prodName = null;
      Object lParen = null;
      Object annotations = null;
      Object rParen = null;

      try {
        // A failure while reifying a child is wrapped with the production name, the child's name,
        // the child count and the child's index, which shows where inside a nested AST reification
        // failed.
        prodName = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), childASTs[i_prodName]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", "prodName", 4, i_prodName, e);
      }
      try {
        lParen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t"), childASTs[i__G_2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", "_G_2", 4, i__G_2, e);
      }
      try {
        annotations = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"), childASTs[i_annotations]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", "annotations", 4, i_annotations, e);
      }
      try {
        rParen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t"), childASTs[i__G_0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", "_G_0", 4, i__G_0, e);
      }

      // The new node's origin records the source AST and the rules, marked as coming from
      // reification; the unique flag takes the default of false.
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), prodName, lParen, annotations, rParen);
    }

    @Override
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 constructDirect(Object[] children, Object[] annos) {
      int offset = 0;
      final Object prodName = children[offset++];
      final Object lParen = children[offset++];
      final Object annotations = children[offset++];
      final Object rParen = children[offset];

      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(prodName, lParen, annotations, rParen);
    }

    @Override public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0"; }
    @Override public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
    /**
     * Gives the production's signature: AST_c built from QName_t, LParen_t, NamedASTs_c and
     * RParen_t in child order.
     */
    @Override public String getTypeUnparse() { return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:QName_t silver:langutil:reflect:concretesyntax:LParen_t silver:langutil:reflect:concretesyntax:NamedASTs_c silver:langutil:reflect:concretesyntax:RParen_t)"; }
    @Override public int getChildCount() { return 4; }
    @Override public int getAnnoCount() { return 0; }
    @Override public String[] getOccursInh() { return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.occurs_inh; }
    @Override public String[] getChildNames() { return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.childNames; }
    @Override public String[] getChildTypes() { return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.childInheritedAttributes; }
}
  /**
   * A single Prodleton instance is shared, and every node returns it from getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0> prodleton = new Prodleton();
@Override public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0> getProdleton() { return prodleton; }

  public static final class Factory extends NodeFactory<NAST_c> {
    /**
     * The children array is positional as in the index constants, and the annotations argument is
     * ignored because the production has none.
     */
    @Override public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override public final AppTypeRep getType() {
      // Curried type: a four-argument function type with no named parameters, applied in turn to
      // the four child types and then to the result type AST_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
    }
    @Override public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0"; }
  }
  public static final NodeFactory<NAST_c> factory = new Factory();
}
