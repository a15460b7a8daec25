/*
 * Builds one node of a comma-separated list of named ASTs: a preceding list t, a comma token, and
 * a final element h. Children are held as values or lazy thunks and are forced and cached on first
 * access. Attribute equations for unparse, ast and errors live in static tables that every
 * instance shares, and initProductionAttributeDefinitions fills them. Factory,
 * Prodleton.constructDirect and Prodleton.reify build instances from positional children or from
 * reflected ASTs. Duplication, undecoration and origin updates build new nodes rather than
 * changing this one.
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

/**
 * Node for the production NamedASTs_c ::= NamedASTs_c Comma_t NamedAST_c; apart from caching
 * forced children, a constructed instance is never altered, and every rebuild returns a new
 * object.
 */
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 extends NNamedASTs_c {
  /**
   * Child indices match the order of childNames, childTypes and the positional arrays read by
   * Factory.invoke and Prodleton.constructDirect, so all of these must change together.
   */
  public static final int i_t = 0;
  public static final int i__G_1 = 1;
  public static final int i_h = 2;
  public static final String childNames[] = { "t", "_G_1", "h" };
  /**
   * The middle entry is null for the comma token, which isChildDecorable also reports as not
   * decorable.
   */
  public static final String childTypes[] = { "silver:langutil:reflect:concretesyntax:NamedASTs_c", null, "silver:langutil:reflect:concretesyntax:NamedAST_c" };

  public static final int num_local_attrs = 
    Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0;
  public static final String occurs_local[] = new String[num_local_attrs];

  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  /**
   * One slot per child; only slots i_t and i_h get arrays below, and slot i__G_1 stays null
   * because the token child receives no inherited attributes.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[3][];
  public static final boolean localDecorable[] = new boolean[num_local_attrs]; 
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public static final int childInhContextTypeVars[] = { -1, -1, -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  static {
    // Initialize all children inherited attribute to arrays of the appropriate length
    childInheritedAttributes[i_t] = new Lazy[num_inh_attrs];
    // Child t is a NamedASTs_c, so it uses this nonterminal's inherited-attribute count; child h
    // is a NamedAST_c and needs that nonterminal's count instead.
    childInheritedAttributes[i_h] = new Lazy[NNamedAST_c.num_inh_attrs];

  }
  /**
   * Each child field holds either a thunk or an already-forced value; the typed getters overwrite
   * it with the forced result.
   */
  private Object child_t;
  private Object child__G_1;
  private Object child_h;

  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(final NOriginInfo origin, final boolean isUnique, final Object c_t, final Object c__G_1, final Object c_h) {
    super(origin, isUnique);
    this.child_t = c_t;
    this.child__G_1 = c__G_1;
    this.child_h = c_h;
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(final NOriginInfo origin, final Object c_t, final Object c__G_1, final Object c_h) {
    this(origin, false, c_t, c__G_1, c_h);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(final boolean isUnique, final Object c_t, final Object c__G_1, final Object c_h) {
    this(null, isUnique, c_t, c__G_1, c_h);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(final Object c_t, final Object c__G_1, final Object c_h) {
    this(null, c_t, c__G_1, c_h);
  }
  public final NNamedASTs_c getChild_t() {
    // Util.demand forces the thunk, and storing the result back means a second call returns the
    // cached node without evaluating again.
    final NNamedASTs_c tmp = (NNamedASTs_c) Util.demand(this.child_t);
    this.child_t = tmp;
    return tmp;
  }

  public final TComma_t getChild__G_1() {
    final TComma_t tmp = (TComma_t) Util.demand(this.child__G_1);
    this.child__G_1 = tmp;
    return tmp;
  }

  public final NNamedAST_c getChild_h() {
    final NNamedAST_c tmp = (NNamedAST_c) Util.demand(this.child_h);
    this.child_h = tmp;
    return tmp;
  }

  @Override
  public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 updateAnnos(final Object[] annos) {
    // This production has no annotations, so a null array means nothing changed, and only an empty
    // array is expected otherwise; the rebuilt node goes through the four-argument constructor and
    // is therefore never unique.
    assert(!isUnique);
    if (annos == null) return this; // Nothing new!
    assert annos.length == 0;
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(origin, this.child_t, this.child__G_1, this.child_h);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case i_t: return "t";
      case i__G_1: return "_G_1";
      case i_h: return "h";
      // Indices outside 0..2 yield null rather than an exception.
      default: return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_t: return true;
      case i__G_1: return false;
      case i_h: return true;
      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case i_t: return this.getChild_t();
      case i__G_1: return this.getChild__G_1();
      case i_h: return this.getChild_h();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case i_t: return this.child_t;
      case i__G_1: return this.child__G_1;
      case i_h: return this.child_h;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The index comes from the Init constants; no bounds check is made, so an unknown index throws
   * ArrayIndexOutOfBoundsException.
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

  public Node evalUndecorate(final DecoratedNode context) {
    // Decorable children are taken back from the decoration context in undecorated form, while the
    // token child is reused unchanged.
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(origin, context.childUndecoratedLazy(i_t), this.child__G_1, context.childUndecoratedLazy(i_h));
  }

  @Override
  public boolean hasForward() {
    // Because this production never forwards, evalForward is reachable only through a runtime
    // inconsistency and just throws.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key){
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key){
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index){
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0";
  }
  
  public NNamedASTs_c duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // With a redex the origin records both this node and the redex; without one it records only
    // this node. Both carry the given notes.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // Children t and h are duplicated recursively with a null redex, so they always get the plain
    // origin form; the comma token is shared, not copied.
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(oi, this.isUnique, this.getChild_t().duplicate(null, notes), this.child__G_1, this.getChild_h().duplicate(null, notes));
}
  
  @Override
  public NNamedASTs_c updateOriginInfo(final NOriginInfo oi) {
    // Children are passed through without being forced, and isUnique is kept.
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(oi, isUnique, this.child_t, this.child__G_1, this.child_h);
  }
 
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c");
  }
  
  /**
   * Until this runs, the synthesized table entries are null and getSynthesized returns null for
   * them, so it must run before any attribute of this production is evaluated.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] =  new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
            // Unparse concatenates the children: if t unparses to "X" and h to "Y", the result is
            // "X, Y".
            return
                new StringCatter((StringCatter)context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c),
                  new StringCatter(new StringCatter(", "),
                    (StringCatter)context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedAST_c)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 137, 4, 137, 48, 3974, 4018);
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] =  new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
            // The List semigroup append joins t's ast list with a one-element list holding h's
            // ast; for t giving [a, b] the result is [a, b, hAst]. Child attributes are passed
            // lazily, so they are evaluated only when append demands them.
            return
                ((NodeFactory)Util.uncheckedCast(
                  (new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))
                    .getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{
                    context.childDecoratedSynthesizedLazy(i_t,Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c),
                  new ConsCell(
                    context.childDecoratedSynthesizedLazy(i_h,Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedAST_c),
                  ConsCell.nil)                }
                , null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 138, 4, 138, 31, 4023, 4050);
      }
    };
    // errors is a collection attribute; its container is created only when the slot is still
    // empty, so a container already placed there is kept and only its base is set.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
            // The base value appends t's errors list to h's errors list; h's value is already a
            // list, so unlike ast it is not wrapped in a singleton.
            return
                ((NodeFactory)Util.uncheckedCast(
                  (new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))
                    .getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{
                    context.childDecoratedSynthesizedLazy(i_t,Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c),
                  context.childDecoratedSynthesizedLazy(i_h,Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c)}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 139, 4, 139, 39, 4055, 4090);
      }
    });
  }

  public static final class Factory extends NodeFactory<NNamedASTs_c> {
	@Override
	public final NNamedASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    	// Children are read by position 0, 1, 2 in t, comma, h order; annotations are ignored, and
    	// the origin comes from the calling context.
    	return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type representation: a three-argument function applied in turn to the three child
      // types, giving NamedASTs_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}),
              new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c")),
            new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"));
    }

    @Override
    public final String toString() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0";
    }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0> {
    @Override
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c");
      // unify may bind type variables inside resultType; a failed unification aborts before any
      // child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString()
            + ", but found " + givenType.toString()
            + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 AST.");
      }

      if (childASTs.length != 3) {
        throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      // The expected names array is empty, so any supplied annotation name fails; for example
      // ["location"] raises a SilverError naming it.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }


      Object c_t = null,
      c__G_1 = null,
      c_h = null;

      try {
        // A failure while reifying a child is rethrown together with the production name, the
        // child name and its index, so the error trace shows which child failed.
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"), childASTs[i_t]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0", "t", 3, i_t, e);
      }
      
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t"), childASTs[i__G_1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0", "_G_1", 3, i__G_1, e);
      }
      
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c"), childASTs[i_h]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0", "h", 3, i_h, e);
      }

      // The origin records the source AST and rules and is marked as set by reification; the
      // resulting node is not unique.
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t, c__G_1, c_h);
    }

    @Override
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 constructDirect(final Object[] children, final Object[] annos) {
      // No length check is made: fewer than three children throws ArrayIndexOutOfBoundsException,
      // annos are ignored, and the node gets a null origin.
      int counter = 0;
      Object c_t = children[counter];
      ++counter;
      Object c__G_1 = children[counter];
      ++counter;
      Object c_h = children[counter];
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(c_t, c__G_1, c_h);
    }

    @Override
    public String getName() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NNamedASTs_c> getNonterminalton() {
      // Links this production to the shared runtime-type record of its NamedASTs_c nonterminal.
      return NNamedASTs_c.nonterminalton;
    }

	@Override
	public String getTypeUnparse() {
		return "(silver:langutil:reflect:concretesyntax:NamedASTs_c ::= silver:langutil:reflect:concretesyntax:NamedASTs_c silver:langutil:reflect:concretesyntax:Comma_t silver:langutil:reflect:concretesyntax:NamedAST_c)";
	}

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class and is reached through the superclass.
      return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0.childInheritedAttributes;
    }
  }
  
  /**
   * Single shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory through which generic code constructs this production from a child array.
   */
  public static final NodeFactory<NNamedASTs_c> factory = new Factory();
}
