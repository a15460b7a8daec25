// Stand-in for the core library's AST production nilAST().
package silver.core;

public final class PnilAST extends NAST {
	public PnilAST(NOriginInfo origin, boolean isUnique) {
		super(origin, isUnique, "silver:core:nilAST", "silver:core:ASTs", new String[] {});
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PnilAST(origin, isUnique);
	}
}
