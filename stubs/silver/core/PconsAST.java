// Stand-in for the core library's AST production consAST(h, t).
package silver.core;

public final class PconsAST extends NAST {
	public PconsAST(NOriginInfo origin, boolean isUnique, Object h, Object t) {
		super(origin, isUnique, "silver:core:consAST", "silver:core:ASTs", new String[] {"h", "t"}, h, t);
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PconsAST(origin, isUnique, c[0], c[1]);
	}

	public Object getChild_h() {
		return getChild(0);
	}

	public Object getChild_t() {
		return getChild(1);
	}
}
