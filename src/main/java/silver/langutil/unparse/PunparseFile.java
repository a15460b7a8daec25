/*
 * Prints a tree back out as a Document while keeping the layout of its original text. The output
 * is the text before the first located token, then the tree unparsed with layout, then the text
 * after the last located token. invoke decorates a node holding the original text and the tree,
 * and assembles these parts with the Document Semigroup append. The locals it reads are defined in
 * initProductionAttributeDefinitions, and the static tables behind getLocal and the related
 * accessors stay empty until that method has run.
 */
package silver.langutil.unparse;

public final class PunparseFile extends common.FunctionNode {
	/**
	 * Child indices, used by the getChild switches and by the childAsIs lookups in the local
	 * definitions.
	 */
	public static final int i_origText = 0;
	public static final int i_tree = 1;
	/**
	 * Size of every per-local static table below; any local key must be less than this.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_unparse_unparseFile;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child. Neither row is filled here, so the children receive no inherited
	 * attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	
	/**
	 * Each child is stored as passed to the constructor and replaced on first access by its
	 * demanded value.
	 */
	private Object child_origText;
	private Object child_tree;
	public PunparseFile(final Object c_origText, final Object c_tree) {
		super();
		this.child_origText = c_origText;
		this.child_tree = c_tree;
	}
	public final common.StringCatter getChild_origText() {
		// The demanded result is written back to the field, so later calls, and getChildLazy too,
		// return it rather than the original argument.
		final common.StringCatter result = common.Util.<common.StringCatter>demand(this.child_origText); this.child_origText = result; return result;
	}
	public final Object getChild_tree() {
		final Object result = common.Util.demand(this.child_tree); this.child_tree = result; return result;
	}
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_origText:
			return "origText";
		case i_tree:
			return "tree";
		default:
			return null;
		}
	}
	/**
	 * Neither child is decorable, so the tree is reached only as an undecorated value, through
	 * childAsIs.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_origText:
			return false;
		case i_tree:
			return false;
		default:
			return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case i_origText:
			return this.getChild_origText();
		case i_tree:
			return this.getChild_tree();
		default:
			return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_origText:
			return this.child_origText;
		case i_tree:
			return this.child_tree;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * These accessors index the static tables directly; a key at or beyond num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() { return "silver:langutil:unparse:unparseFile"; }
	/**
	 * The result is preLayout printed at indent 0, appended to a maybeNest by parseTree's indent.
	 * The nested part holds the AST's unparseWithLayout followed by postLayout, printed at that
	 * same indent.
	 */
	public static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object c_origText, final Object c_tree) {
		try {
			// The locals are computed from this decorated node. The thunks below read parseTree
			// twice, once for maybeNest and once for postLayout's indent.
			final common.DecoratedNode context = (new PunparseFile(c_origText, c_tree)).decorate(originCtx);
			return new silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().
				invoke(originCtx, new Object[] {
					new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.langutil.unparse.PblobPP.invoke(originCtx, 0,
								context.localAsIsLazy(Init.silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile));
						}
					}),
					new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.langutil.unparse.PmaybeNest.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).
											synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST);
								}
							}),
								new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().
											invoke(originCtx, new Object[] {
												new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile).
																synthesized(Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
													}
												}),
												new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return silver.langutil.unparse.PblobPP.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).
												synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST);
									}
								}),
															context.localAsIsLazy(Init.silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile));
													}
												}),
												}, null);
									}
								}));
						}
					}),
					}, null);
		} catch (Throwable t) {
			// Failures raised while building the document are wrapped with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:unparseFile", t);
		}
	}
	/**
	 * The locals: parseTree, the tree a parser built that the tree's origins lead back to; ast, the tree to
	 * print, with the original text and parseTree's indent as its base indent; preLayout and postLayout, the
	 * original text before parseTree's first located token and after its last.
	 */
	static void initProductionAttributeDefinitions() {
		// Keys of the two decorable locals. They are captured here so the lambdas below can refer
		// to them.
		final int parseTree = Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile;
		final int ast = Init.silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile;
		localAttributes[parseTree] = context -> silver.langutil.unparse.PgetParseTree.invoke(context.originCtx, context.childAsIs(i_tree));
		localDecorable[parseTree] = true;
		localInheritedAttributes[parseTree] = new common.Lazy[silver.core.NAST.num_inh_attrs];
		localInheritedAttributes[parseTree][Init.silver_langutil_unparse_origText__ON__silver_core_AST] = context -> context.childAsIs(i_origText);
		localAttributes[ast] = context -> silver.reflect.Preflect.invoke(context.originCtx, context.childAsIs(i_tree));
		localDecorable[ast] = true;
		localInheritedAttributes[ast] = new common.Lazy[silver.core.NAST.num_inh_attrs];
		localInheritedAttributes[ast][Init.silver_langutil_unparse_origText__ON__silver_core_AST] = context -> context.childAsIs(i_origText);
		// ast's base indent comes from parseTree's indent attribute, so the reprinted tree starts
		// at the original column.
		localInheritedAttributes[ast][Init.silver_langutil_unparse_baseIndent__ON__silver_core_AST] = context -> context.localDecorated(parseTree).synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST);
		localAttributes[Init.silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = context -> {
			// preLayout is origText up to the start index of the first located token. For example,
			// in "  x = 1;\n" the first token starts at 2, so preLayout is "  ". When the located
			// token list is empty, the result is "".
			final java.util.List<silver.core.Ploc> located = Init.locatedTokens(context.localAsIs(parseTree));
			return new common.StringCatter(located.isEmpty() ? "" : context.childAsIs(i_origText).toString().substring(0, located.get(0).getChild_index()));
		};
		localAttributes[Init.silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = context -> {
			final java.util.List<silver.core.Ploc> located = Init.locatedTokens(context.localAsIs(parseTree));
			// postLayout is origText from the end index of the last located token onward. In "  x
			// = 1;\n" the last token ";" ends at 8, so postLayout is "\n". When the located token
			// list is empty, the result is "".
			return new common.StringCatter(located.isEmpty() ? "" : context.childAsIs(i_origText).toString().substring(located.get(located.size() - 1).getChild_endIndex()));
		};
	}
	public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
		public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the original text and children[1] is the tree, the same order as the
			// invoke parameters.
			return silver.langutil.unparse.PunparseFile.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// Builds the type String -> a -> Document, where a is a fresh type variable.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), freshTypeVar), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		public final String toString() { return "silver:langutil:unparse:unparseFile"; }

	}
}
