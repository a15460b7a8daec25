/*
 * Stands in for the parser in tests: lex cuts text into typed terminals carrying their line,
 * column and index, and the builders combine them into concrete-syntax nodes. Each builder gives
 * its node a parsed origin through span, which reads the location of its first and last part,
 * either a terminal's own location or the parsed origin of a node built here. Anything passed as
 * the first or last part must therefore be a terminal or a node made by this class. unparse
 * decorates a finished tree at the top and demands its unparse attribute, so Init.init must have
 * run before it.
 */
package silver.langutil.reflect.concretesyntax;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Terminal;
import common.TopNode;
import common.Tracked;
import common.Util;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PparsedOriginInfo;

/**
 * Builds concrete-syntax trees as a parser would: tokens from the lexer constructors, each at its place in the
 * text, and nodes whose parsed origin spans their first to their last token.
 */
public final class Trees {
	/**
	 * Optional leading whitespace, then one lexeme: a string literal with backslash escapes, a
	 * float, an integer, a name that may contain colons, or one punctuation character. Float is
	 * tried before integer, so "1.5" is one token rather than 1 followed by an unmatched dot.
	 */
	private static final Pattern TOKEN = Pattern.compile("\\s*(\"(?:\\\\.|[^\"\\\\])*\"|\\d+\\.\\d+|\\d+|[A-Za-z_][A-Za-z0-9_:]*|[(),=])");

	/**
	 * The tokens of the text, in order.
	 */
	public static Terminal[] lex(String text) {
		List<Terminal> tokens = new ArrayList<>();
		Matcher m = TOKEN.matcher(text);
		int at = 0;
		// Lexing ends at the end of the text, at trailing whitespace only, or at the first
		// character no alternative accepts; the tokens found so far are returned.
		while (at < text.length() && !text.substring(at).isBlank() && m.find(at) && m.start() == at) {
			String s = m.group(1);
			int index = m.start(1), line = 1 + (int) text.substring(0, index).chars().filter(c -> c == '\n').count();
			// The column counts from just after the last newline before the token; with none,
			// lastIndexOf gives -1 and the column equals the index, e.g. 2 - (-1) - 1 = 2.
			VirtualLocation vl = new VirtualLocation("test", line, index - text.lastIndexOf('\n', index - 1) - 1);
			int end = index + s.length();
			// Strings are tested first, so a dot inside a string never makes a float; the keywords
			// are tested before the final name case, which takes every other word.
			tokens.add(s.startsWith("\"") ? new TString_t(s, vl, index, end)
				: s.contains(".") ? new TFloat_t(s, vl, index, end)
				: Character.isDigit(s.charAt(0)) ? new TInt_t(s, vl, index, end)
				: s.equals("true") ? new TTrue_kwd(s, vl, index, end)
				: s.equals("false") ? new TFalse_kwd(s, vl, index, end)
				: s.equals("terminal") ? new TTerminal_kwd(s, vl, index, end)
				: s.equals("(") ? new TLParen_t(s, vl, index, end)
				: s.equals(")") ? new TRParen_t(s, vl, index, end)
				: s.equals(",") ? new TComma_t(s, vl, index, end)
				: s.equals("=") ? new TEqual_t(s, vl, index, end)
				: new TQName_t(s, vl, index, end));
			// The next match must begin exactly where this lexeme ended; whitespace in between is
			// consumed by the pattern's leading \s*.
			at = m.end();
		}
		return tokens.toArray(new Terminal[0]);
	}

	public static NAST_c call(Object name, Object lp, Object args, Object rp) {
		// With an argument list this builds a different production from the three-token call
		// below; both span from the name to the closing parenthesis.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(span(name, rp), name, lp, args, rp);
	}

	public static NAST_c call(Object name, Object lp, Object rp) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(span(name, rp), name, lp, rp);
	}

	public static NAST_c terminal(Terminal[] t, Object location) {
		// Expects eight tokens in the order terminal ( name , string , location ); slot 6 is
		// replaced by the given location node.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(span(t[0], t[7]), t[0], t[1], t[2], t[3], t[4], t[5], location, t[7]);
	}

	public static NAST_c literal(Terminal t) {
		NOriginInfo o = span(t, t);
		// Picks the literal production by terminal class; a token that is none of string, integer,
		// float or true, including false, takes the last one.
		return t instanceof TString_t ? new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(o, t)
			: t instanceof TInt_t ? new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(o, t)
			: t instanceof TFloat_t ? new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(o, t)
			: t instanceof TTrue_kwd ? new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(o, t)
			: new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(o, t);
	}

	public static NASTs_c list(Object h) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(span(h, h), h);
	}

	/**
	 * The tail list comes first, then the comma and the new head, so lists grow to the left in
	 * text order.
	 */
	public static NASTs_c list(Object t, Object comma, Object h) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(span(t, h), t, comma, h);
	}

	public static NNamedASTs_c names(Object h) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(span(h, h), h);
	}

	public static NNamedASTs_c names(Object t, Object comma, Object h) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(span(t, h), t, comma, h);
	}

	public static NNamedAST_c named(Object n, Object eq, Object v) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(span(n, v), n, eq, v);
	}

	public static DecoratedNode decorate(Node n) {
		// Decorated at the top with no inherited attribute equations, so any inherited attribute
		// demanded during unparse raises a SilverError.
		return n.decorate(TopNode.singleton, null, (Lazy) null);
	}

	public static String unparse(Node n) {
		// The attribute's value may be delayed; demand forces it before it is turned into a
		// string.
		return Util.demand(decorate(n).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c)).toString();
	}

	private static Ploc where(Object x) {
		// A node's location comes from its parsed origin, so a node whose origin is any other kind
		// of origin info fails the cast here.
		return (Ploc) (x instanceof Terminal ? ((Terminal) x).location : ((PparsedOriginInfo) ((Tracked) x).getOrigin()).getChild_source());
	}

	private static NOriginInfo span(Object first, Object last) {
		Ploc a = where(first), b = where(last);
		// The file is always "test"; line, column and index come from the first part, the end
		// line, end column and end index from the last.
		return new PparsedOriginInfo(new Ploc(new StringCatter("test"), a.getChild_line(), a.getChild_column(), b.getChild_endLine(), b.getChild_endColumn(), a.getChild_index(), b.getChild_endIndex()));
	}
}
