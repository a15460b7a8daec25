// Stand-in for the core library's AST production terminalAST(terminalName, lexeme, location).
package silver.core;

public final class PterminalAST extends NAST {
	public PterminalAST(NOriginInfo origin, boolean isUnique, Object terminalName, Object lexeme, Object location) {
		super(origin, isUnique, "silver:core:terminalAST", "silver:core:AST", new String[] {"terminalName", "lexeme", "location"}, terminalName, lexeme, location);
	}

	@Override
	protected NAST rebuild(NOriginInfo origin, boolean isUnique, Object[] c) {
		return new PterminalAST(origin, isUnique, c[0], c[1], c[2]);
	}

	public Object getChild_terminalName() {
		return getChild(0);
	}

	public Object getChild_lexeme() {
		return getChild(1);
	}

	public Object getChild_location() {
		return getChild(2);
	}
}
