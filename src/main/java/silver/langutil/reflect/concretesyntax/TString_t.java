/*
 * Defines a terminal token kind whose two constructors forward their arguments to Terminal without
 * change. Its static Terminalton, reached through getTerminalton, builds a new instance on each
 * construct call.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TString_t extends Terminal {

	public TString_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TString_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:langutil:reflect:concretesyntax:String_t";
	}

	private static String[] lexerclasses = null;
	/**
	 * Builds an empty array only while the static field is still null, then returns that same
	 * cached array on each call. This kind carries no lexer classes.
	 */
	public String[] getLexerClasses() {
		if  (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TString_t> {
		
		public TString_t construct(StringCatter lexeme, NLocation location) {
			return new TString_t(lexeme, location);
		}

		public String getName() {
			return "silver:langutil:reflect:concretesyntax:String_t";
		}
	}

	public RTTIManager.Terminalton<TString_t> getTerminalton() {
		return terminalton;
	}
}
