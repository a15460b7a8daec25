// Stand-in for the core library's AST production nilNamedAST().
package silver.core;

public final class PnilNamedAST extends NAST {
	public PnilNamedAST(NOriginInfo origin, boolean isUnique) {
		super(origin, isUnique, "silver:core:nilNamedAST", "silver:core:NamedASTs", new String[] {});
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PnilNamedAST(origin, isUnique);
	}
}
