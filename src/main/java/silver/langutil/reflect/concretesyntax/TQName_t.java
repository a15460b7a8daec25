/*
 * Defines a terminal token kind with two ways to build an instance. One takes a String lexeme with
 * a VirtualLocation and start and end indices, and the other takes a StringCatter lexeme with an
 * NLocation; both hand their arguments unchanged to Terminal.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TQName_t extends Terminal {

	public TQName_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TQName_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:QName_t";
	}

	private static String[] lexerclasses = null;
	/**
	 * Creates the empty array once and returns the cached array after that, so this kind has no
	 * lexer classes.
	 */
	public String[] getLexerClasses() {
		if  (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TQName_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TQName_t> {
		
		public TQName_t construct(StringCatter lexeme, NLocation location) {
			return new TQName_t(lexeme, location);
		}

		public String getName() {
			return "silver:langutil:reflect:concretesyntax:QName_t";
		}
	}

	public RTTIManager.Terminalton<TQName_t> getTerminalton() {
		return terminalton;
	}
}
