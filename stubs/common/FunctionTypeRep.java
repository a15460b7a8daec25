// Stand-in for the language runtime's function type constructor, by arity and named parameters.
package common;

import java.util.Arrays;

public class FunctionTypeRep extends TypeRep {
	private final int arity;
	private final String[] namedParams;

	public FunctionTypeRep(int arity, String[] namedParams) {
		this.arity = arity;
		this.namedParams = namedParams;
	}

	@Override
	boolean unifyWith(TypeRep other) {
		return other instanceof FunctionTypeRep && arity == ((FunctionTypeRep) other).arity && Arrays.equals(namedParams, ((FunctionTypeRep) other).namedParams);
	}

	@Override
	public String toString() {
		return "Function(" + arity + ")";
	}
}
