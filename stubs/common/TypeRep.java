// Stand-in for the language runtime's type representations, as reify checks them against each other.
package common;

public abstract class TypeRep {
	/**
	 * Unifies two types, binding the type variables met on the way; false when they cannot agree.
	 */
	public static boolean unify(TypeRep a, TypeRep b) {
		a = a.resolve();
		b = b.resolve();
		if (a == b) {
			return true;
		}
		if (a instanceof VarTypeRep) {
			((VarTypeRep) a).binding = b;
			return true;
		}
		if (b instanceof VarTypeRep) {
			((VarTypeRep) b).binding = a;
			return true;
		}
		return a.unifyWith(b);
	}

	TypeRep resolve() {
		return this;
	}

	/**
	 * Unifies with a type that is not a variable, part by part.
	 */
	abstract boolean unifyWith(TypeRep other);
}
