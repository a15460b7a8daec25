// Stand-in for the core library's AST production floatAST(f).
package silver.core;

public final class PfloatAST extends NAST {
	public PfloatAST(NOriginInfo origin, boolean isUnique, Object f) {
		super(origin, isUnique, "silver:core:floatAST", "silver:core:AST", new String[] {"f"}, f);
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PfloatAST(origin, isUnique, c[0]);
	}

	public Object getChild_f() {
		return getChild(0);
	}
}
