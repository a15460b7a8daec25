// Stand-in for the language runtime's named type (a nonterminal, a terminal or a primitive).
package common;

public class BaseTypeRep extends TypeRep {
	private final String name;

	public BaseTypeRep(String name) {
		this.name = name;
	}

	@Override
	boolean unifyWith(TypeRep other) {
		return other instanceof BaseTypeRep && name.equals(((BaseTypeRep) other).name);
	}

	@Override
	public String toString() {
		return name;
	}
}
