/*
 * Token type for the Float_t terminal, built by the parser or by reflection through its
 * Terminalton. It has no lexer classes. Its lexeme is what the AST_c production over Float_t reads
 * both for unparsing and for conversion to a float.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFloat_t extends common.Terminal {
	// Constructor
	public TFloat_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TFloat_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:langutil:reflect:concretesyntax:Float_t"; }
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// The empty array is built once, on the first call, and reused through the static
			// field.
			lexerclasses = new String[] { };
		}
		return lexerclasses;
	}

	// Reification 

	public static final RTTIManager.Terminalton<TFloat_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFloat_t> {
		@Override
		public TFloat_t construct(final StringCatter lexeme, final NLocation location) {
			// Reification of that production's child reaches this through the Float_t type,
			// rebuilding the token from its text and location.
			return new TFloat_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:Float_t";
		}
	}

	public RTTIManager.Terminalton<TFloat_t> getTerminalton() {
		return terminalton;
	}
}
