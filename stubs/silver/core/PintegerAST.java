// Stand-in for the core library's AST production integerAST(i).
package silver.core;

public final class PintegerAST extends NAST {
	public PintegerAST(NOriginInfo origin, boolean isUnique, Object i) {
		super(origin, isUnique, "silver:core:integerAST", "silver:core:AST", new String[] {"i"}, i);
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PintegerAST(origin, isUnique, c[0]);
	}

	public Object getChild_i() {
		return getChild(0);
	}
}
