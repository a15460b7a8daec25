// Stand-in for the core library's ConvertiblePrim instance for String: toInteger(s) and toFloat(s); text that
// is not a number raises an error.
package silver.core;

import java.util.function.Function;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

public final class Isilver_core_ConvertiblePrim_String {
	public NodeFactory<Object> getMember_toInteger() {
		return conversion("Integer", Integer::valueOf);
	}

	public NodeFactory<Object> getMember_toFloat() {
		return conversion("Float", Float::valueOf);
	}

	private static NodeFactory<Object> conversion(String typeName, Function<String, Object> convert) {
		return new NodeFactory<Object>() {
			@Override
			public Object invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
				String text = Util.demand(args[0]).toString();
				try {
					return convert.apply(text.trim());
				} catch (NumberFormatException e) {
					throw new SilverError("Cannot convert \"" + text + "\" to " + typeName);
				}
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep(typeName));
			}
		};
	}
}
