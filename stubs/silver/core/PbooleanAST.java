// Stand-in for the core library's AST production booleanAST(b).
package silver.core;

public final class PbooleanAST extends NAST {
	public PbooleanAST(NOriginInfo origin, boolean isUnique, Object b) {
		super(origin, isUnique, "silver:core:booleanAST", "silver:core:AST", new String[] {"b"}, b);
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PbooleanAST(origin, isUnique, c[0]);
	}

	public Object getChild_b() {
		return getChild(0);
	}
}
