/*
 * Represents one production of the AST_c nonterminal whose three children are a QName_t token
 * followed by left and right parenthesis tokens. Each child is stored as it arrives and is forced
 * and cached on first typed access. The unparse, ast and errors attributes live in static
 * per-production tables that stay empty until initProductionAttributeDefinitions fills them, so
 * that method must run before any instance is decorated. Nested Prodleton and Factory classes
 * build instances reflectively from an NAST or directly from an argument array.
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
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 extends NAST_c
{
  /**
   * Child indices; the order here fixes the positions used by childNames, getChild, reify and both
   * construction paths.
   */
  public static final int i_prodName = 0;
  /**
   * Index 1 is the left-parenthesis token, held in child_lParen even though its reported name is
   * "_G_1".
   */
  public static final int i__G_1 = 1;
  /**
   * Index 2 is the right-parenthesis token, held in child_rParen and reported as "_G_0".
   */
  public static final int i__G_0 = 2;
  public static final String[] childNames = {
    "prodName",
    "_G_1",
    "_G_0"
  };
  /**
   * One entry per child, and every entry is null.
   */
  public static final String[] childTypes = {
    null,
    null,
    null
  };
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0;
  public static final String[] occurs_local = new String[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.num_local_attrs];
  /**
   * Static tables are shared by every instance of this production and indexed by attribute slot;
   * entries stay null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.num_local_attrs];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {
    -1, -1, -1
  };
  public static final int[] localInhContextTypeVars = new int[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.num_local_attrs];
  /**
   * Child fields may hold an unforced value until a typed getter replaces it with the forced
   * result.
   */
  private Object child_prodName;
  private Object child_lParen;
  private Object child_rParen;
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_lParen, final Object c_rParen) {
    super(origin, isUniqueInvocation);
    this.child_prodName = c_prodName;
    this.child_lParen = c_lParen;
    this.child_rParen = c_rParen;
  }
  /**
   * The constructors chain down to the first one; omitted arguments default to a null origin and
   * isUniqueInvocation false.
   */
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final Object c_prodName, final Object c_lParen, final Object c_rParen) {
    this(origin, false, c_prodName, c_lParen, c_rParen);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(final boolean isUniqueInvocation, final Object c_prodName, final Object c_lParen, final Object c_rParen) {
    this(null, isUniqueInvocation, c_prodName, c_lParen, c_rParen);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(final Object c_prodName, final Object c_lParen, final Object c_rParen) {
    this(null, c_prodName, c_lParen, c_rParen);
  }
  /**
   * Passes the stored value through Util.demand, casts it to the token type and writes the result
   * back, so later reads skip the demand and the cast.
   */
  @SuppressWarnings({"unchecked", "cast", "unused"}) public final TQName_t getChild_prodName() {
    final TQName_t result = (TQName_t)Util.demand(this.child_prodName);
    this.child_prodName = result;
    return result;
  }
  @SuppressWarnings({"unchecked", "cast", "unused"}) public final TLParen_t getChild__G_1() {
    final TLParen_t result = (TLParen_t)Util.demand(this.child_lParen);
    this.child_lParen = result;
    return result;
  }
  @SuppressWarnings({"unchecked", "cast", "unused"}) public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t)Util.demand(this.child_rParen);
    this.child_rParen = result;
    return result;
  }
  /**
   * Must not be called on a unique node. A null array returns this node unchanged; otherwise the
   * array must be empty and a copy is returned with the same origin and children, with the unique
   * flag reset to false by the four-argument constructor.
   */
  @SuppressWarnings("unused") public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 (origin, child_prodName, child_lParen, child_rParen);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_prodName:
      return "prodName";
    case i__G_1:
      return "_G_1";
    case i__G_0:
      return "_G_0";
    default:
      return null;
    }
  }
  /**
   * All three children are tokens, and every index, including an out-of-range one, reports false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case i_prodName:
      return false;
    case i__G_1:
      return false;
    case i__G_0:
      return false;
    default:
      return false;
    }
  }
  /**
   * Forces and caches the child through its typed getter; an unknown index yields null rather than
   * an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_prodName:
      return this.getChild_prodName();
    case i__G_1:
      return this.getChild__G_1();
    case i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the field exactly as stored, so the value may still be unforced; nothing is cached.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_prodName:
      return this.child_prodName;
    case i__G_1:
      return this.child_lParen;
    case i__G_0:
      return this.child_rParen;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * The index must be a valid synthesized slot; a slot with no definition returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { 
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { 
    return childInheritedAttributes[key];
  }
  /**
   * Undecorating yields this node itself, since it keeps its children as they were given.
   */
  public Node evalUndecorate(final DecoratedNode context) { 
    return this;
  }
  public boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores hasForward, which always returns false here.
   */
  public Node evalForward(final DecoratedNode context) { 
    throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { 
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) { 
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0"; }
  /**
   * Makes a copy whose origin points back at this node; when a redex is given, the origin also
   * records the redex and the notes. The unique flag and the possibly unforced child values are
   * carried over unchanged.
   */
  public NAST_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo o;
    if(redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 (o, isUnique, child_prodName, child_lParen, child_rParen);
  }
  /**
   * Same children and unique flag, with only the origin replaced.
   */
  public NAST_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 (oi, isUnique, child_prodName, child_lParen, child_rParen);
  }
  @SuppressWarnings("unused") public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
  }
  /**
   * Fills the three synthesized slots this production defines; the other slots are left as they
   * were.
   */
  static void initProductionAttributeDefinitions() {
    // Attribute silver:langutil:unparse on silver:langutil:reflect:concretesyntax:AST_c
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Reads the token with childAsIs and appends "()" to its lexeme, so a name lexeme of foo
      // unparses as foo().
      return new StringCatter(((TQName_t)context.childAsIs(i_prodName)).lexeme, new StringCatter("()"));
    } public final NLocation getSourceLocation() {
      // Source span of the defining equation, reported with errors raised while evaluating it.
      return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 54, 4, 54, 42, 1923, 1961);
    }};
      // Attribute silver:langutil:ast on silver:langutil:reflect:concretesyntax:AST_c
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Builds a nonterminal AST named by the token's lexeme with empty positional and named child
      // lists; each of the three constructed values gets its own construction origin pointing at
      // the current node.
      return new PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t)context.childAsIs(i_prodName)).lexeme, new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    } public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 55, 4, 55, 71, 1966, 2033);
    }};
      // Attribute silver:langutil:errors on silver:langutil:reflect:concretesyntax:AST_c
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      // The base value is the empty list, so this production adds no errors of its own.
      return ConsCell.nil;
    } public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 56, 4, 56, 21, 2038, 2055);
    }});
  }
  public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0> prodleton = new Prodleton();
  /**
   * Runtime descriptor used for reflection: it checks and converts NAST values into instances and
   * reports the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0> {
    /**
     * Validation runs in a fixed order: result type, then child count, then annotation names,
     * before any child is converted. For example, two child ASTs fail with "expected 3 child(ren),
     * but got 2." and no child is reified.
     */
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 AST.");
      }
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so only an empty name array passes the check.
      final String[] expectedAnnotationNames = new String[] { };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_prodName = null;
      Object c_lParen = null;
      Object c_rParen = null;
      // Each child is reified against its expected token type; a failure is rethrown with the
      // production name, the child's name, the child count and its index, so the trace shows which
      // child broke.
      try {
        c_prodName = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), childASTs[i_prodName]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0", "prodName", 3, i_prodName, e);
      }
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t"), childASTs[i__G_1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0", "_G_1", 3, i__G_1, e);
      }
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t"), childASTs[i__G_0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0", "_G_0", 3, i__G_0, e);
      }
      // The origin marks the instance as built by reification from origAST.
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodName, c_lParen, c_rParen);
    }
    /**
     * Reads children 0, 1 and 2 in order and ignores annos; the result carries no origin and is
     * not unique.
     */
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_prodName = children[counter];
      counter++;
      final Object c_lParen = children[counter];
      counter++;
      final Object c_rParen = children[counter];
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(c_prodName, c_lParen, c_rParen);
    }
    public String getName() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0";
    }
    public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
      return NAST_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:QName_t silver:langutil:reflect:concretesyntax:LParen_t silver:langutil:reflect:concretesyntax:RParen_t)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.occurs_inh;
    }
    public String[] getChildNames() {
      return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.childNames;
    }
    public String[] getChildTypes() {
      return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0> getProdleton() { return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.prodleton; }
  public static final NodeFactory<NAST_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NAST_c> {
    /**
     * Positions 0, 1 and 2 of children become the name, left-paren and right-paren children;
     * annotations are ignored and the node is never unique.
     */
    public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type: a three-argument function type with no named parameters, applied in turn to
      // QName_t, LParen_t and RParen_t and finally to the AST_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
    }
    public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0"; }
  }
}
