/*
 * Represents a terminal token kind as a Terminal subclass. getName gives its qualified name,
 * getLexerClasses gives an empty list, and getTerminalton gives a single static factory that makes
 * fresh tokens from a lexeme and a location.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRSqr_t extends Terminal {

	public TRSqr_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRSqr_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:RSqr_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Null marks a cache that is not yet built. After the first call the field keeps the empty
		// array and this branch is skipped.
		if  (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TRSqr_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TRSqr_t> {
		
		public TRSqr_t construct(StringCatter lexeme, NLocation location) {
			return new TRSqr_t(lexeme, location);
		}

		public String getName() {
			return "silver:langutil:reflect:concretesyntax:RSqr_t";
		}
	}

	public RTTIManager.Terminalton<TRSqr_t> getTerminalton() {
		return terminalton;
	}
}
