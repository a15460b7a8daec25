/*
 * Defines a terminal token kind named by a fixed qualified string and listed in a single lexer
 * class. Tokens come from either constructor, both of which pass through to Terminal, or from the
 * construct method of the shared static Terminalton.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTrue_kwd extends Terminal {

	public TTrue_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TTrue_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:True_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if  (lexerclasses == null) {
			// The one-element array is created on the first call and reused afterward, so
			// getLexerClasses always reports the ASTkwd class.
			lexerclasses = new String[] {"silver:langutil:reflect:concretesyntax:ASTkwd"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTrue_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTrue_kwd> {
		
		public TTrue_kwd construct(StringCatter lexeme, NLocation location) {
			return new TTrue_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:langutil:reflect:concretesyntax:True_kwd";
		}
	}

	public RTTIManager.Terminalton<TTrue_kwd> getTerminalton() {
		return terminalton;
	}
}
