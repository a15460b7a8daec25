/*
 * Tests the concrete-syntax AST productions through their unparse, ast and errors attributes on
 * trees built from lexed text. callWithNames, terminalForm and numbers build the shared trees.
 * attribute, ast and errors decorate a node and read one attribute. show writes a core AST as a
 * short string so expected values can be compared as text.
 */
package silver.langutil.reflect.concretesyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static silver.langutil.reflect.concretesyntax.Trees.call;
import static silver.langutil.reflect.concretesyntax.Trees.decorate;
import static silver.langutil.reflect.concretesyntax.Trees.lex;
import static silver.langutil.reflect.concretesyntax.Trees.list;
import static silver.langutil.reflect.concretesyntax.Trees.literal;
import static silver.langutil.reflect.concretesyntax.Trees.named;
import static silver.langutil.reflect.concretesyntax.Trees.names;
import static silver.langutil.reflect.concretesyntax.Trees.terminal;
import static silver.langutil.reflect.concretesyntax.Trees.unparse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.Node;
import common.Terminal;
import common.Util;
import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.PnamedAST;
import silver.core.PnonterminalAST;
import silver.core.Ploc;
import silver.core.PstringAST;
import silver.core.PterminalAST;
import silver.langutil.Perr;

class ConcreteSyntaxTest {
	@BeforeAll
	static void init() {
		Init.init();
	}

	/** p(a = 1, b = "x\ty") */
	static NAST_c callWithNames() {
		// Tokens by index: p 0, "(" 1, a 2, "=" 3, 1 at 4, "," 5, b 6, "=" 7, the string 8, ")" 9.
		// The string's lexeme holds a backslash and t, not a tab.
		Terminal[] t = lex("p(a = 1, b = \"x\\ty\")");
		// The inner names wraps the first argument alone; the outer one adds the comma and the
		// second argument.
		return call(t[0], t[1], names(names(named(t[2], t[3], literal(t[4]))), t[5], named(t[6], t[7], literal(t[8]))), t[9]);
	}

	/** terminal(T, "l", 1), whose location 1 does not reify */
	static NAST_c terminalForm(String text) {
		Terminal[] t = lex(text);
		// Tokens 0 to 7 are terminal, "(", T, ",", the string, ",", the literal and ")"; index 6
		// is the location literal.
		return terminal(t, literal(t[6]));
	}

	/** 1, 2, 3 */
	static NASTs_c numbers(String text) {
		Terminal[] t = lex(text);
		NASTs_c l = list(literal(t[0]));
		// Tokens alternate number and comma, so t[i] is a comma and t[i + 1] the next number; "1,
		// 2, 3" gives list(list(list(1), ",", 2), ",", 3).
		for (int i = 1; i < t.length; i += 2) {
			l = list(l, t[i], literal(t[i + 1]));
		}
		return l;
	}

	static Object attribute(Node n, int index) {
		// Each call decorates a fresh copy, so a test may read several attributes of one node
		// independently.
		return Util.demand(decorate(n).synthesized(index));
	}

	static Object ast(Node n) {
		return attribute(n, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c);
	}

	static List<Perr> errors(Node n) {
		List<Perr> found = new ArrayList<>();
		for (ConsCell l = (ConsCell) attribute(n, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c); !l.isNil(); l = l.tail()) {
			found.add((Perr) l.head());
		}
		return found;
	}

	/** A core AST written out: productions by name, literals by value, lists in brackets. */
	static String show(Object x) {
		Object v = Util.demand(x);
		if (v instanceof ConsCell) {
			List<String> items = new ArrayList<>();
			for (ConsCell l = (ConsCell) v; !l.isNil(); l = l.tail()) {
				items.add(show(l.head()));
			}
			return items.toString();
		}
		if (v instanceof PnonterminalAST) {
			PnonterminalAST n = (PnonterminalAST) v;
			return n.getChild_prodName() + "(" + show(n.getChild_children()) + "; " + show(n.getChild_annotations()) + ")";
		}
		if (v instanceof PconsAST || v instanceof PconsNamedAST) {
			NAST c = (NAST) v;
			// A cons prints its head, and its tail only when the tail is another cons, so the
			// empty list at the end adds nothing.
			return show(c.getChild(0)) + (c.getChild(1) instanceof PconsAST || c.getChild(1) instanceof PconsNamedAST ? ", " + show(c.getChild(1)) : "");
		}
		if (v instanceof PnamedAST) {
			return ((PnamedAST) v).getChild_n() + " = " + show(((PnamedAST) v).getChild_v());
		}
		if (v instanceof PterminalAST) {
			PterminalAST t = (PterminalAST) v;
			Ploc l = (Ploc) t.getChild_location();
			return "terminal(" + t.getChild_terminalName() + ", " + t.getChild_lexeme() + ", " + l.getChild_filename() + ":" + l.getChild_line() + ":" + l.getChild_index() + ")";
		}
		if (v instanceof PstringAST) {
			return "'" + ((PstringAST) v).getChild_s() + "'";
		}
		// The remaining literal ASTs print their first child, and a node with no children prints
		// as empty.
		return ((NAST) v).getNumberOfChildren() == 0 ? "" : String.valueOf(((NAST) v).getChild(0));
	}

	@Test
	void unparseGivesTheTextOfEachForm() {
		Terminal[] p = lex("p()");
		assertEquals("p()", unparse(call(p[0], p[1], p[2])));
		assertEquals("p(a = 1, b = \"x\\ty\")", unparse(callWithNames()));
		assertEquals("terminal(T, \"l\", 1)", unparse(terminalForm("terminal(T, \"l\", 1)")));
		assertEquals("2.5", unparse(literal(lex("2.5")[0])));
		assertEquals("true", unparse(literal(lex("true")[0])));
		assertEquals("false", unparse(literal(lex("false")[0])));
		assertEquals("1, 2, 3", Util.demand(decorate(numbers("1, 2, 3")).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c)).toString());
	}

	@Test
	void astGivesTheCoreValue() {
		Terminal[] p = lex("p()");
		assertEquals("p(; )", show(ast(call(p[0], p[1], p[2]))));
		// The named arguments show up as the call's annotations, not its children, and the
		// string's escape has become a real tab.
		assertEquals("p(; a = 1, b = 'x\ty')", show(ast(callWithNames())));
		assertEquals(2.5f, ((PfloatAST) ast(literal(lex("2.5")[0]))).getChild_f());
		assertEquals(true, ((PbooleanAST) ast(literal(lex("true")[0]))).getChild_b());
		assertEquals(false, ((PbooleanAST) ast(literal(lex("false")[0]))).getChild_b());
		assertEquals("[1, 2]", show(attribute(numbers("1, 2"), Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c)));
		// A location literal that does not reify leaves the terminal with a location whose line
		// and index are -1.
		assertEquals("terminal(T, l, ??:-1:-1)", show(ast(terminalForm("terminal(T, \"l\", 1)"))));
	}

	@Test
	void astUnescapesStringsAndConvertsNumbersWhenDemanded() {
		// Known escapes become their characters, while an unknown one such as \q keeps both the
		// backslash and the letter.
		assertEquals("'\n\t\r\\\"'\\q'", show(ast(literal(lex("\"\\n\\t\\r\\\\\\\"\\'\\q\"")[0]))));
		assertEquals("''", show(ast(literal(lex("\"\"")[0]))));
		// Building the ast of "12x" does not fail; the conversion runs only when the value is
		// demanded, and then throws.
		PintegerAST bad = (PintegerAST) ast(literal(new TInt_t("12x", new edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation("test", 1, 0), 0, 3)));
		SilverError e = assertThrows(SilverError.class, () -> bad.getChild_i());
		assertEquals("Cannot convert \"12x\" to Integer", e.getMessage());
	}

	@Test
	void errorsReportAnUnreifiableLocationWhereItWasParsed() {
		List<Perr> errors = errors(terminalForm("terminal(T, \"l\", 1)"));
		assertEquals(1, errors.size());
		assertEquals("reify is constructing silver:core:Location, but found Integer AST.", errors.get(0).getChild_msg().toString());
		Ploc where = (Ploc) errors.get(0).getChild_where();
		// Index 17 is where the location literal 1 stands in terminal(T, "l", 1).
		assertEquals(17, where.getChild_index());
		assertEquals(1, where.getChild_line());

		Terminal[] t = lex("p(a = terminal(T, \"l\", 1))");
		// Tokens 4 to 11 form the inner terminal form; token 12 is the call's closing ")".
		Terminal[] inner = java.util.Arrays.copyOfRange(t, 4, 12);
		NAST_c p = call(t[0], t[1], names(named(t[2], t[3], terminal(inner, literal(inner[6])))), t[12]);
		assertEquals(1, errors(p).size());
	}

	@Test
	void errorsPassUpThroughListsInSourceOrder() {
		Terminal[] t = lex("terminal(T, \"l\", 1), terminal(U, \"m\", 2)");
		Terminal[] first = java.util.Arrays.copyOfRange(t, 0, 8), second = java.util.Arrays.copyOfRange(t, 9, 17);
		NASTs_c one = list(terminal(first, literal(first[6])));
		NASTs_c two = list(one, t[8], terminal(second, literal(second[6])));
		int errorsOfList = Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c;
		ConsCell single = (ConsCell) attribute(one, errorsOfList);
		assertEquals(17, ((Ploc) ((Perr) single.head()).getChild_where()).getChild_index());
		assertTrue(single.tail().isNil());
		ConsCell both = (ConsCell) attribute(two, errorsOfList);
		assertEquals(17, ((Ploc) ((Perr) both.head()).getChild_where()).getChild_index());
		// The second form starts at index 21, after "," and a space, and its literal lies 17
		// further on, at 38.
		assertEquals(38, ((Ploc) ((Perr) both.tail().head()).getChild_where()).getChild_index());
		assertTrue(both.tail().tail().isNil());

		Terminal[] n = lex("p(a = terminal(T, \"l\", 1), b = terminal(U, \"m\", 2))");
		Terminal[] a = java.util.Arrays.copyOfRange(n, 4, 12), b = java.util.Arrays.copyOfRange(n, 15, 23);
		NAST_c p = call(n[0], n[1], names(names(named(n[2], n[3], terminal(a, literal(a[6])))), n[12], named(n[13], n[14], terminal(b, literal(b[6])))), n[23]);
		List<Perr> inOrder = errors(p);
		assertEquals(2, inOrder.size());
		// The first form starts after "p(a = " at index 6, so its literal is at 23; the second
		// starts at 31, so its literal is at 48.
		assertEquals(23, ((Ploc) inOrder.get(0).getChild_where()).getChild_index());
		assertEquals(48, ((Ploc) inOrder.get(1).getChild_where()).getChild_index());
	}
}
