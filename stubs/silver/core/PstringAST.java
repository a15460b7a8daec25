// Stand-in for the core library's AST production stringAST(s).
package silver.core;

public final class PstringAST extends NAST {
	public PstringAST(NOriginInfo origin, boolean isUnique, Object s) {
		super(origin, isUnique, "silver:core:stringAST", "silver:core:AST", new String[] {"s"}, s);
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PstringAST(origin, isUnique, c[0]);
	}

	public Object getChild_s() {
		return getChild(0);
	}
}
