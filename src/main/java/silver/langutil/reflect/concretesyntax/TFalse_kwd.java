/*
 * Token type for the False_kwd terminal. Unlike the other terminals here, it reports membership in
 * the ASTkwd lexer class. The parser builds it with a virtual location, and reflection builds it
 * with an NLocation through its Terminalton.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFalse_kwd extends common.Terminal {
	// Constructor
	public TFalse_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TFalse_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:langutil:reflect:concretesyntax:False_kwd"; }
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The one-element array naming ASTkwd is created on the first call and then shared by
		// every instance.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:langutil:reflect:concretesyntax:ASTkwd"
 };
		}
		return lexerclasses;
	}

	// Reification 

	public static final RTTIManager.Terminalton<TFalse_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFalse_kwd> {
		@Override
		public TFalse_kwd construct(final StringCatter lexeme, final NLocation location) {
			// Used by reification to rebuild the keyword token from a lexeme and a location.
			return new TFalse_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:False_kwd";
		}
	}

	public RTTIManager.Terminalton<TFalse_kwd> getTerminalton() {
		return terminalton;
	}
}
