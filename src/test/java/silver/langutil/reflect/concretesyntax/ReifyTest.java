/*
 * Checks that a concrete-syntax tree survives reflection to a generic AST and Reflection.reify
 * back to a node, and which errors reify raises when a hand-built AST does not fit the requested
 * type or production. The helpers reflect lexed tokens, or build nonterminal ASTs for production
 * P52 by hand, and pass them to reify with a type named inside this grammar. Each assertion
 * compares the exact message text, so any change to the runtime's wording breaks these tests. The
 * last test builds a P52 node through its factory and through its prodleton and checks that both
 * unparse alike.
 */
package silver.langutil.reflect.concretesyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static silver.langutil.reflect.concretesyntax.Trees.call;
import static silver.langutil.reflect.concretesyntax.Trees.lex;
import static silver.langutil.reflect.concretesyntax.Trees.literal;
import static silver.langutil.reflect.concretesyntax.Trees.named;
import static silver.langutil.reflect.concretesyntax.Trees.names;
import static silver.langutil.reflect.concretesyntax.Trees.terminal;
import static silver.langutil.reflect.concretesyntax.Trees.unparse;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.Terminal;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.PintegerAST;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.reflect.Preflect;

class ReifyTest {
	/**
	 * The full name of the production that Trees.call(name, lp, rp) builds; it has three children,
	 * the name and the two parentheses, as the child-count message below shows.
	 */
	static final String P52 = "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0";

	@BeforeAll
	static void init() {
		// Runs once before all tests; Trees.unparse reads an attribute index from Init, so
		// decoration needs it first.
		Init.init();
	}

	static Object reify(String type, NAST ast) {
		// The grammar name is prefixed, so reify("AST_c", x) asks for
		// silver:langutil:reflect:concretesyntax:AST_c, the full name the expected messages quote.
		return Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:langutil:reflect:concretesyntax:" + type), ast);
	}

	static NAST reflect(Object x) {
		return Preflect.invoke(new OriginContext(null, null), x);
	}

	/** The AST of p() with the given children and annotations in place of its own. */
	static NAST p(NAST children, NAST annotations) {
		// Naming P52 makes reify look that production up and check the child count and annotations
		// against it.
		return new PnonterminalAST(null, false, new StringCatter(P52), children, annotations);
	}

	static NAST children(NAST... asts) {
		NAST l = new PnilAST(null, false);
		// Consing from the last element backwards keeps the order, so children(x, y) gives cons(x,
		// cons(y, nil)).
		for (int i = asts.length - 1; i >= 0; i--) {
			l = new PconsAST(null, false, asts[i], l);
		}
		return l;
	}

	static NAST[] tokens(String text) {
		// Each lexed terminal is reflected on its own, so tokens("p()") gives three terminal ASTs:
		// the QName_t p and the two parentheses.
		return Arrays.stream(lex(text)).map(ReifyTest::reflect).toArray(NAST[]::new);
	}

	@Test
	void reflectedTreeReifiesBackToTheSameTree() {
		Terminal[] t = lex("p(a = 1, b = terminal(T, \"l\", 2))");
		// Tokens 8 to 15 are terminal ( T , "l" , 2 ), the exactly eight that Trees.terminal
		// expects; inner[6] is the 2, wrapped as a literal node for the location child.
		Terminal[] inner = Arrays.copyOfRange(t, 8, 16);
		// names(names(a = 1), comma, b = ...) nests to the left, giving the argument list a, b in
		// text order.
		NAST_c tree = call(t[0], t[1], names(names(named(t[2], t[3], literal(t[4]))), t[5], named(t[6], t[7], terminal(inner, literal(inner[6])))), t[16]);
		Object rebuilt = reify("AST_c", reflect(tree));
		// The four-argument call builds the production for a call with arguments, and reify must
		// choose that same class again.
		assertEquals(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.class, rebuilt.getClass());
		assertEquals(unparse(tree), unparse((Node) rebuilt));
		assertEquals("p(a = 1, b = terminal(T, \"l\", 2))", unparse((Node) rebuilt));
	}

	@Test
	void reifyRejectsWhatDoesNotFit() {
		NAST[] t = tokens("p()");
		NAST good = p(children(t), new PnilNamedAST(null, false));
		// A well-formed P52 AST asked for as NamedASTs_c fails on the type alone, before its
		// children are looked at.
		SilverError wrongType = assertThrows(SilverError.class, () -> reify("NamedASTs_c", good));
		assertEquals("reify is constructing silver:langutil:reflect:concretesyntax:NamedASTs_c, but found silver:langutil:reflect:concretesyntax:AST_c production " + P52 + " AST.", wrongType.getMessage());

		// Only two of P52's three children are given.
		SilverError count = assertThrows(SilverError.class, () -> reify("AST_c", p(children(t[0], t[1]), new PnilNamedAST(null, false))));
		assertEquals("Production " + P52 + " expected 3 child(ren), but got 2.", count.getMessage());

		// One annotation x = 1 is attached, but P52 declares none.
		NAST annotated = p(children(t), new PconsNamedAST(null, false, new PnamedAST(null, false, new StringCatter("x"), new PintegerAST(null, false, 1)), new PnilNamedAST(null, false)));
		SilverError annotation = assertThrows(SilverError.class, () -> reify("AST_c", annotated));
		assertEquals("Production " + P52 + " expected no annotation(s), but got x.", annotation.getMessage());

		// The integer sits where the QName_t name token belongs; the failure is wrapped with the
		// child's name and its position, 1 of 3, ahead of the inner message.
		NAST badChild = p(children(new PintegerAST(null, false, 1), t[1], t[2]), new PnilNamedAST(null, false));
		ChildReifyTraceException child = assertThrows(ChildReifyTraceException.class, () -> reify("AST_c", badChild));
		assertEquals("While reifying child prodName (1 of 3) of production " + P52 + ":\nreify is constructing silver:langutil:reflect:concretesyntax:QName_t, but found Integer AST.", child.getMessage());

		NAST unknown = new PnonterminalAST(null, false, new StringCatter("nosuch:prod"), children(), new PnilNamedAST(null, false));
		assertEquals("reify encountered unknown production nosuch:prod.", assertThrows(SilverError.class, () -> reify("AST_c", unknown)).getMessage());

		// A terminal AST cannot be reified where a nonterminal type is asked for.
		SilverError terminalType = assertThrows(SilverError.class, () -> reify("AST_c", t[0]));
		assertEquals("reify is constructing silver:langutil:reflect:concretesyntax:AST_c, but found terminal silver:langutil:reflect:concretesyntax:QName_t AST.", terminalType.getMessage());
	}

	@Test
	void factoryAndConstructDirectBuildNodes() {
		Terminal[] t = lex("p()");
		// Both routes take the three lexed tokens as the children and need no decoration context
		// to build the node.
		Node viaFactory = Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.factory.invoke(new OriginContext(null, null), t, null);
		Node direct = Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.prodleton.constructDirect(t, new Object[0]);
		assertEquals("p()", unparse(viaFactory));
		assertEquals("p()", unparse(direct));
	}
}
