/*
 * Represents a terminal token kind with no lexer classes and a fixed colon-separated qualified
 * name. Its nested Terminalton is kept in one static field and rebuilds tokens of this kind from a
 * StringCatter lexeme and an NLocation.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRParen_t extends Terminal {

	public TRParen_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRParen_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:RParen_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if  (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TRParen_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TRParen_t> {
		
		public TRParen_t construct(StringCatter lexeme, NLocation location) {
			return new TRParen_t(lexeme, location);
		}

		/**
		 * Returns the same string as the outer getName, so a change to one must be made to the
		 * other.
		 */
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:RParen_t";
		}
	}

	public RTTIManager.Terminalton<TRParen_t> getTerminalton() {
		return terminalton;
	}
}
