// Stand-in for the language runtime's type variable, bound by unification.
package common;

public class VarTypeRep extends TypeRep {
	TypeRep binding;

	@Override
	TypeRep resolve() {
		return binding == null ? this : binding.resolve();
	}

	@Override
	boolean unifyWith(TypeRep other) {
		return TypeRep.unify(resolve(), other);
	}

	@Override
	public String toString() {
		return binding == null ? "a" : binding.toString();
	}
}
