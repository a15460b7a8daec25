// Stand-in for the core library's Length instance for String: length(s).
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

public final class Isilver_core_Length_String {
	public NodeFactory<Integer> getMember_length() {
		return new NodeFactory<Integer>() {
			@Override
			public Integer invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
				return Util.demand(args[0]).toString().length();
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
			}
		};
	}
}
