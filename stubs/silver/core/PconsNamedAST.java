// Stand-in for the core library's AST production consNamedAST(h, t).
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

public final class PconsNamedAST extends NAST {
	public PconsNamedAST(NOriginInfo origin, boolean isUnique, Object h, Object t) {
		super(origin, isUnique, "silver:core:consNamedAST", "silver:core:NamedASTs", new String[] {"h", "t"}, h, t);
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PconsNamedAST(origin, isUnique, c[0], c[1]);
	}

	public Object getChild_h() {
		return getChild(0);
	}

	public Object getChild_t() {
		return getChild(1);
	}

	public static final NodeFactory<NAST> factory = new NodeFactory<NAST>() {
		@Override
		public NAST invoke(OriginContext originCtx, Object[] children, Object[] namedArgs) {
			return new PconsNamedAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:NamedAST")), new BaseTypeRep("silver:core:NamedASTs")), new BaseTypeRep("silver:core:NamedASTs"));
		}
	};
}
