/*
 * Builds the tree a parser would give for the two-line call in TEXT, token by token, and prints
 * what several grammar jobs compute for it. tok finds each lexeme after the shared cursor and
 * gives it a line, column and character span. span turns a first and last token into a parsed
 * origin for the node that covers them. main makes the tokens in text order, builds the nodes
 * bottom up, and reads their attributes through attribute. It then sends the tree through reflect
 * and reify, and renders unparseFile and unparseFragment output for a changed copy and for one
 * argument.
 */
import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Terminal;
import common.TopNode;
import common.Util;
import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PnonterminalAST;
import silver.core.PparsedOriginInfo;
import silver.langutil.Perr;
import silver.langutil.pp.Prender;
import silver.langutil.reflect.concretesyntax.*;
import silver.langutil.unparse.PgetParseTree;
import silver.langutil.unparse.PunparseFile;
import silver.langutil.unparse.PunparseFragment;

/**
 * Builds the tree of a short text as a parser would, and prints what each job gives for it.
 */
public class Example {
	/**
	 * The second line starts with two spaces, so its tokens sit at column 2 and beyond, and the
	 * layout between "," and "y" spans a line break.
	 */
	static final String TEXT = "f(x = 1,\n  y = terminal(T, \"l\", 2))";
	/**
	 * Where the next search in TEXT starts; each tok call moves it past the token it found, so tok
	 * must be called in the order the tokens appear.
	 */
	static int cursor = 0;

	/**
	 * Matches the shape of the terminal constructors used in main (lexeme, location, start index,
	 * end index), so a constructor reference can serve as the lexer.
	 */
	interface Lexer<T> { T make(String lexeme, VirtualLocation vl, int index, int endIndex); }

	/** The next occurrence of the lexeme, as the lexer makes it. */
	static <T> T tok(Lexer<T> lexer, String lexeme) {
		// Searching from cursor makes the repeated lexemes ("=", ",", "(", ")") resolve to
		// successive occurrences rather than the first one each time.
		int index = TEXT.indexOf(lexeme, cursor);
		cursor = index + lexeme.length();
		int line = 1 + (int) TEXT.substring(0, index).chars().filter(c -> c == '\n').count();
		// Columns count from 0: for "y" the last newline before it is at 8, so the column is 11 -
		// 8 - 1 = 2; for "f" at 0, lastIndexOf gives -1 and the column is 0.
		return lexer.make(lexeme, new VirtualLocation("example", line, index - TEXT.lastIndexOf('\n', index - 1) - 1), index, cursor);
	}

	/** A parsed origin from the start of the first token to the end of the last. */
	static NOriginInfo span(Terminal first, Terminal last) {
		Ploc a = (Ploc) first.location, b = (Ploc) last.location;
		// Start line, column and index come from the first token and end line, column and index
		// from the last, so a one-token span such as span(one, one) covers just that token.
		return new PparsedOriginInfo(new Ploc(new StringCatter("example"), a.getChild_line(), a.getChild_column(), b.getChild_endLine(), b.getChild_endColumn(), a.getChild_index(), b.getChild_endIndex()));
	}

	static Object attribute(Node n, int index) {
		// Decorates the node afresh under the top node with no inherited values on each call, then
		// forces the synthesized attribute at the given slot.
		return Util.demand(n.decorate(TopNode.singleton, null, (Lazy) null).synthesized(index));
	}

	public static void main(String[] args) {
		// Both grammars' equations must be installed before any attribute below is demanded.
		silver.langutil.reflect.concretesyntax.Init.init();
		silver.langutil.unparse.Init.init();
		// An origin context with no tree, used for calls made outside any node.
		OriginContext top = new OriginContext(null, null);

		TQName_t f = tok(TQName_t::new, "f"); TLParen_t lp = tok(TLParen_t::new, "(");
		TQName_t x = tok(TQName_t::new, "x"); TEqual_t eq1 = tok(TEqual_t::new, "="); TInt_t one = tok(TInt_t::new, "1");
		TComma_t comma = tok(TComma_t::new, ","); TQName_t y = tok(TQName_t::new, "y"); TEqual_t eq2 = tok(TEqual_t::new, "=");
		TTerminal_kwd kwd = tok(TTerminal_kwd::new, "terminal"); TLParen_t lp2 = tok(TLParen_t::new, "("); TQName_t name = tok(TQName_t::new, "T");
		TComma_t c1 = tok(TComma_t::new, ","); TString_t lexeme = tok(TString_t::new, "\"l\""); TComma_t c2 = tok(TComma_t::new, ",");
		TInt_t two = tok(TInt_t::new, "2"); TRParen_t rp2 = tok(TRParen_t::new, ")"); TRParen_t rp = tok(TRParen_t::new, ")");

		NAST_c oneNode = new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(span(one, one), one);
		NNamedAST_c xArg = new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(span(x, one), x, eq1, oneNode);
		NAST_c terminalNode = new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(span(kwd, rp2), kwd, lp2, name, c1, lexeme, c2,
			new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(span(two, two), two), rp2);
		NNamedAST_c yArg = new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(span(y, rp2), y, eq2, terminalNode);
		// The first argument is wrapped in a one-element list, and the outer list adds the comma
		// and the second argument, so the list spans from x to the inner ")".
		NNamedASTs_c argList = new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(span(x, rp2),
			new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(span(x, one), xArg), comma, yArg);
		NAST_c tree = new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(span(f, rp), f, lp, argList, rp);

		System.out.println("unparse:        " + attribute(tree, Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c));
		PnonterminalAST ast = (PnonterminalAST) attribute(tree, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c);
		Object value = silver.reflect.Preify.invoke(top, new BaseTypeRep("Integer"), attribute(oneNode, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c));
		System.out.println("ast:            " + ast.getChild_prodName() + "(...), and 1 reified: " + ((silver.core.Pright) value).getChild_value());
		Perr error = (Perr) ((ConsCell) attribute(terminalNode, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c)).head();
		Ploc where = (Ploc) error.getChild_where();
		System.out.println("errors:         " + where.getChild_line() + ":" + where.getChild_column() + ": " + error.getChild_msg());
		// Reflects the tree into a core AST and reifies it back as AST_c, so the rebuilt node's
		// unparse can be compared with the first line printed.
		Node rebuilt = (Node) common.Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), silver.reflect.Preflect.invoke(top, tree));
		System.out.println("reify(reflect): " + attribute(rebuilt, Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c));
		System.out.println("getParseTree:   " + ((PnonterminalAST) PgetParseTree.invoke(top, tree.duplicate(null, ConsCell.nil))).getChild_prodName());

		// A changed copy, built in the context of the tree: x's value 1 becomes 42, a token that no text holds.
		NAST_c changed = Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.factory.invoke(new OriginContext(tree, null), new Object[] { f, lp,
			new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(null, new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(null,
				new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(null, x, eq1, new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(null,
					new TInt_t(new StringCatter("42"), silver.core.PbogusLoc.invoke(top))))), comma, yArg), rp }, null);
		// unparseFile receives the original text alongside the changed tree, so layout can be
		// taken from the text wherever the tokens still match it.
		System.out.println("unparseFile of the changed copy:\n" + Prender.invoke(top, PunparseFile.invoke(top, new StringCatter(TEXT), changed)));
		System.out.println("unparseFragment of y's argument: " + Prender.invoke(top, PunparseFragment.invoke(top, new StringCatter(TEXT), yArg)));
	}
}
