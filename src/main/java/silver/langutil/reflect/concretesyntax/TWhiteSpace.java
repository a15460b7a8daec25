/*
 * Represents a terminal token kind with no lexer classes, named by a fixed qualified string. Both
 * constructors forward directly to Terminal, and one static Terminalton, exposed by
 * getTerminalton, makes new tokens from a lexeme and a location.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TWhiteSpace extends Terminal {

	public TWhiteSpace(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TWhiteSpace(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:WhiteSpace";
	}

	private static String[] lexerclasses = null;
	/**
	 * Fills the static field with an empty array on first use and then returns that same array on
	 * every call.
	 */
	public String[] getLexerClasses() {
		if  (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TWhiteSpace> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TWhiteSpace> {
		
		public TWhiteSpace construct(StringCatter lexeme, NLocation location) {
			return new TWhiteSpace(lexeme, location);
		}

		/**
		 * Repeats the string from the outer getName, so the token and its factory report the same
		 * name.
		 */
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:WhiteSpace";
		}
	}

	public RTTIManager.Terminalton<TWhiteSpace> getTerminalton() {
		return terminalton;
	}
}
