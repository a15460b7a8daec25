// Stand-in for the core library's AST production namedAST(n, v).
package silver.core;

public final class PnamedAST extends NAST {
	public PnamedAST(NOriginInfo origin, boolean isUnique, Object n, Object v) {
		super(origin, isUnique, "silver:core:namedAST", "silver:core:NamedAST", new String[] {"n", "v"}, n, v);
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PnamedAST(origin, isUnique, c[0], c[1]);
	}

	public Object getChild_n() {
		return getChild(0);
	}

	public Object getChild_v() {
		return getChild(1);
	}
}
