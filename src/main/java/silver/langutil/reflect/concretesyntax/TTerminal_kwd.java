/*
 * Represents a terminal token kind as a Terminal subclass that belongs to one lexer class and has
 * a fixed qualified name. Its static Terminalton, returned by getTerminalton, constructs new
 * tokens from a StringCatter lexeme and an NLocation.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTerminal_kwd extends Terminal {

	public TTerminal_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TTerminal_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:Terminal_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if  (lexerclasses == null) {
			// This one-entry array places the token in the ASTkwd lexer class, unlike a terminal
			// whose array is empty. It is built once and cached in the static field.
			lexerclasses = new String[] {"silver:langutil:reflect:concretesyntax:ASTkwd"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTerminal_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTerminal_kwd> {
		
		public TTerminal_kwd construct(StringCatter lexeme, NLocation location) {
			return new TTerminal_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:langutil:reflect:concretesyntax:Terminal_kwd";
		}
	}

	public RTTIManager.Terminalton<TTerminal_kwd> getTerminalton() {
		return terminalton;
	}
}
