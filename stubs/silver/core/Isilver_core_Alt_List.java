// Stand-in for the core library's Alt instance for lists: alt(a, b) appends b to a, lazily.
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public final class Isilver_core_Alt_List {
	public NodeFactory<ConsCell> getMember_alt() {
		return new NodeFactory<ConsCell>() {
			@Override
			public ConsCell invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
				ConsCell a = Util.demand(args[0]);
				return a.isNil() ? Util.demand(args[1]) : new ConsCell(new Thunk<>(a::head), new Thunk<>(() -> invoke(originCtx, new Object[] { a.tail(), args[1] }, null)));
			}

			@Override
			public TypeRep getType() {
				TypeRep list = new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep());
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), list), list), list);
			}
		};
	}
}
