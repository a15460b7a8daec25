/*
 * Describes one token kind as a Terminal subclass that reports its qualified name and an empty
 * list of lexer classes. Its shared Terminalton, returned by getTerminalton, builds new tokens of
 * this kind from a lexeme and a location.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLParen_t extends Terminal {

	public TLParen_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLParen_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:LParen_t";
	}

	private static String[] lexerclasses = null;
	/**
	 * The empty array is built on the first call and cached in the static field, so every later
	 * call returns that same array.
	 */
	public String[] getLexerClasses() {
		if  (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TLParen_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLParen_t> {
		
		public TLParen_t construct(StringCatter lexeme, NLocation location) {
			return new TLParen_t(lexeme, location);
		}

		public String getName() {
			return "silver:langutil:reflect:concretesyntax:LParen_t";
		}
	}

	public RTTIManager.Terminalton<TLParen_t> getTerminalton() {
		return terminalton;
	}
}
