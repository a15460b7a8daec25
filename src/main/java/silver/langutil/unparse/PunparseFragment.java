/*
 * Implements a two-argument function that turns a tree into a pretty-printed NDocument, using the
 * original source text as a guide. invoke wraps both arguments in a node and decorates it. It then
 * evaluates the local ast, which initProductionAttributeDefinitions defines in the shared static
 * tables, and returns ast's unparseWithLayout synthesized attribute. Those tables must be filled
 * before invoke runs, because every instance reads the same arrays. Factory adapts an array of
 * children to the same invoke call and reports the function's type.
 */
package silver.langutil.unparse;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.langutil.pp.NDocument;

public final class PunparseFragment extends FunctionNode {

  /**
   * Child indices. getNameOfChild, getChild, getChildLazy and Factory.invoke all rely on origText
   * at 0 and tree at 1.
   */
  public static final int i_origText = 0; public static final int i_tree = 1;
  /**
   * These static arrays are shared by every instance and are sized by the count in Init. Entries
   * stay null until initProductionAttributeDefinitions fills them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_langutil_unparse_unparseFragment;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final  Lazy[][] childInheritedAttributes =new Lazy [2][];
  public static final  boolean[] localDecorable = new boolean[num_local_attrs];
        public static final  Lazy[] localAttributes =new  Lazy[num_local_attrs];
        public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
        public static final  Lazy[][] localInheritedAttributes =new Lazy [num_local_attrs][];
        /**
         * Both children use -1, which marks the same "no entry" case as the other unmatched
         * indices here.
         */
        public static final int[] childInhContextTypeVars = new int[] {-1, -1};
        public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_origText;
public final common.StringCatter getChild_origText() {
  // Util.demand resolves a possibly deferred child value. Writing the result back means later
  // calls reuse it instead of resolving again.
  Object undecorated_child = Util.demand(child_origText);
  child_origText = undecorated_child;
  return ((common.StringCatter)undecorated_child);
}
private Object child_tree;
public final Object getChild_tree() {
  Object undecorated_child = Util.demand(child_tree);
  child_tree = undecorated_child;
  return undecorated_child;
}
/**
 * The arguments are stored as given, possibly still deferred. They are resolved only when a getter
 * first asks for them.
 */
public PunparseFragment(final Object c_origText, final Object c_tree) {
  super();
  this.child_origText = c_origText;
  this.child_tree = c_tree;
}
@Override
public  Lazy[] getLocalInheritedAttributes(int dcl) {
   return localInheritedAttributes[dcl];
}
@Override
public  Lazy[] getChildInheritedAttributes(int dcl) {
   return childInheritedAttributes[dcl];
}
@Override
public boolean isLocalDecorable(final int dcl) {
   return localDecorable[dcl];
}
@Override
public  Lazy getLocal(final int dcl) {
          return localAttributes[dcl];
       }
 @Override
 public Lazy getLocalDecSite(final int dcl) {
  return localDecSites[dcl];
}
@Override
public final int getNumberOfLocalAttrs() {
   return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int dcl) {
      return occurs_local[dcl];
    }
@Override
public String getName() {
   return "silver:langutil:unparse:unparseFragment";
 }
@Override
public String getNameOfChild(final int i) {
   switch(i) {
   case i_origText: return "origText";
   case i_tree: return "tree";
   default: return null;
  }
}
@Override
public boolean isChildDecorable(final int i) {
   // No child is decorable, and each case returns false; getChildDecSite likewise has no sites.
   switch(i) {
   case i_origText: return false;
   case i_tree: return false;
   default: return false;
  }
}
@Override
public Object getChild(final int i) {
  switch(i) {
  case i_origText: return getChild_origText();
  case i_tree: return getChild_tree();
  default: return null;
  }
}
@Override
public Object getChildLazy(final int i) {
  switch(i) {
  case i_origText: return child_origText;
  case i_tree: return child_tree;
  default: return null;
  }
}
@Override
public Lazy getChildDecSite(final int i) {
   switch(i) {
   default: return null;
  }
}
@Override
public final int getNumberOfChildren() {
   return 2;
}
public static NDocument invoke(final common.OriginContext originCtx, final  Object parm_origText, final  Object parm_tree) {
try {
  PunparseFragment node = new PunparseFragment(parm_origText,parm_tree);
  DecoratedNode context = node.decorate(originCtx);
  // The lookup goes through the decorated context, so ast gets the inherited origText and
  // baseIndent set up in initProductionAttributeDefinitions.
  return (NDocument)(context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment)).synthesized(Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
}
catch(Throwable t) {
  // Any failure is rethrown wrapped, with the function's full name added so it can be traced.
  throw new TraceException("Error while evaluating function silver:langutil:unparse:unparseFragment", t);
}
}
/**
 * The local ast: the tree to print, with the original text and base indent 0.
 */
static void initProductionAttributeDefinitions() {
  final int ast = Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment;
  // ast is the result of Preflect.invoke on the tree child.
  localAttributes[ast] = context -> silver.reflect.Preflect.invoke(context.originCtx, context.childAsIs(i_tree));
  localDecorable[ast] = true;
  // The array is sized to NAST's inherited-attribute count. Only the two slots set below get
  // values, and the others stay null.
  localInheritedAttributes[ast] = new Lazy[silver.core.NAST.num_inh_attrs];
  localInheritedAttributes[ast][Init.silver_langutil_unparse_origText__ON__silver_core_AST] = context -> context.childAsIs(i_origText);
  // Zero sets the starting indent, so printing begins at column 0.
  localInheritedAttributes[ast][Init.silver_langutil_unparse_baseIndent__ON__silver_core_AST] = context -> 0;
}
public static final NodeFactory<NDocument> factory = new Factory();
public static final class Factory extends NodeFactory<NDocument> {
public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// The positional order must match i_origText then i_tree. The named-argument array is never
	// read.
	return PunparseFragment.invoke(originCtx, children[0], children[1]);
}
public final AppTypeRep getType() {
   VarTypeRep freshTypeVar = new VarTypeRep();
   // Builds the type of a two-parameter function that takes a String and a fresh type variable and
   // returns silver:langutil:pp:Document.
   return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), freshTypeVar), new BaseTypeRep("silver:langutil:pp:Document"));
}
public final String toString() {
  return "silver:langutil:unparse:unparseFragment";
}
}}
