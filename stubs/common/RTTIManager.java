// Stand-in for the language runtime's registry of productions and terminals, by name, for reify.
package common;

import java.util.HashMap;
import java.util.Map;

import silver.core.NAST;
import silver.core.NLocation;

public final class RTTIManager {
	private RTTIManager() {}

	private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();
	private static final Map<String, Terminalton<?>> terminaltons = new HashMap<>();

	public static void registerProduction(Prodleton<?> p) {
		prodletons.put(p.getName(), p);
	}

	public static void registerTerminal(Terminalton<?> t) {
		terminaltons.put(t.getName(), t);
	}

	/**
	 * The registered production of that name, or null.
	 */
	public static Prodleton<?> getProdleton(String name) {
		return prodletons.get(name);
	}

	/**
	 * The registered terminal of that name, or null.
	 */
	public static Terminalton<?> getTerminalton(String name) {
		return terminaltons.get(name);
	}

	public abstract static class Prodleton<T> {
		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);
		public abstract T constructDirect(Object[] children, Object[] annos);
		public abstract String getName();
		public abstract Nonterminalton<?> getNonterminalton();
		public abstract String getTypeUnparse();
		public abstract int getChildCount();
		public abstract int getAnnoCount();
		public abstract String[] getOccursInh();
		public abstract String[] getChildNames();
		public abstract String[] getChildTypes();
		public abstract Lazy[][] getChildInheritedAttributes();
	}

	public abstract static class Nonterminalton<T> {
		public abstract String getName();
	}

	public abstract static class Terminalton<T> {
		public abstract T construct(StringCatter lexeme, NLocation location);
		public abstract String getName();
	}
}
