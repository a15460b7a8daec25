/*
 * Models one terminal kind that passes both constructor forms straight to Terminal and names
 * itself by a fixed qualified string. It lists no lexer classes, and getLexerClasses caches its
 * empty array in a static field on first use.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLSqr_t extends Terminal {

	public TLSqr_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLSqr_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:LSqr_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if  (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TLSqr_t> terminalton = new Terminalton();

	/**
	 * A single instance of this factory is held in the static terminalton field. Its construct
	 * method wraps a lexeme and a location in a new token, and its name matches the outer getName.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TLSqr_t> {
		
		public TLSqr_t construct(StringCatter lexeme, NLocation location) {
			return new TLSqr_t(lexeme, location);
		}

		public String getName() {
			return "silver:langutil:reflect:concretesyntax:LSqr_t";
		}
	}

	public RTTIManager.Terminalton<TLSqr_t> getTerminalton() {
		return terminalton;
	}
}
