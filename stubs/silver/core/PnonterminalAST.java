// Stand-in for the core library's AST production nonterminalAST(prodName, children, annotations).
package silver.core;

public final class PnonterminalAST extends NAST {
	public PnonterminalAST(NOriginInfo origin, boolean isUnique, Object prodName, Object children, Object annotations) {
		super(origin, isUnique, "silver:core:nonterminalAST", "silver:core:AST", new String[] {"prodName", "children", "annotations"}, prodName, children, annotations);
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PnonterminalAST(origin, isUnique, c[0], c[1], c[2]);
	}

	public Object getChild_prodName() {
		return getChild(0);
	}

	public Object getChild_children() {
		return getChild(1);
	}

	public Object getChild_annotations() {
		return getChild(2);
	}
}
