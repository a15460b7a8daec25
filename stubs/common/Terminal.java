// Stand-in for the language runtime's token: its lexeme and its Location in the text it was read from.
package common;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;
import silver.core.Ploc;

public abstract class Terminal {
	public final StringCatter lexeme;
	public final NLocation location;

	/**
	 * A token as the lexer makes it: it starts at the given position and index, and its end line and
	 * column come from walking its lexeme.
	 */
	public Terminal(String lexeme, VirtualLocation vl, int index, int endIndex) {
		int line = vl.getLine(), column = vl.getColumn();
		for (char c : lexeme.toCharArray()) {
			if (c == '\n') {
				line++;
				column = 0;
			} else {
				column++;
			}
		}
		this.lexeme = new StringCatter(lexeme);
		this.location = new Ploc(new StringCatter(vl.getFileName()), vl.getLine(), vl.getColumn(), line, column, index, endIndex);
	}

	public Terminal(StringCatter lexeme, NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	public abstract String getName();

	public abstract String[] getLexerClasses();
}
