// Stand-in for the language runtime's type application, such as a function type applied to a parameter type.
package common;

public class AppTypeRep extends TypeRep {
	private final TypeRep constructor, argument;

	public AppTypeRep(TypeRep constructor, TypeRep argument) {
		this.constructor = constructor;
		this.argument = argument;
	}

	@Override
	boolean unifyWith(TypeRep other) {
		return other instanceof AppTypeRep && TypeRep.unify(constructor, ((AppTypeRep) other).constructor) && TypeRep.unify(argument, ((AppTypeRep) other).argument);
	}

	@Override
	public String toString() {
		return constructor + "<" + argument + ">";
	}
}
