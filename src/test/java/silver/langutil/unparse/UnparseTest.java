/*
 * Tests the unparse grammar's use of origins on one tree parsed from TEXT and shared by all tests.
 * Copies made by duplicate, updateOriginInfo, updateAnnos and undecoration must unparse alike and
 * lead back to that tree; getParseTree follows such chains to the parsed tree and fails on a
 * reified node that has none. unparseFile and unparseFragment are checked to keep the layout of
 * TEXT for located parts, and blobPP and maybeNest to adjust indentation. The tree is built once
 * in init, after both grammars' Init has run.
 */
package silver.langutil.unparse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static silver.langutil.reflect.concretesyntax.Trees.call;
import static silver.langutil.reflect.concretesyntax.Trees.decorate;
import static silver.langutil.reflect.concretesyntax.Trees.lex;
import static silver.langutil.reflect.concretesyntax.Trees.literal;
import static silver.langutil.reflect.concretesyntax.Trees.named;
import static silver.langutil.reflect.concretesyntax.Trees.names;
import static silver.langutil.reflect.concretesyntax.Trees.unparse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.StringCatter;
import common.Terminal;
import common.Tracked;
import common.Util;
import common.exceptions.TraceException;
import silver.core.NAST;
import silver.core.PbogusLoc;
import silver.core.PconsAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PterminalAST;
import silver.core.Ploc;
import silver.langutil.PshowOriginInfoChain;
import silver.langutil.pp.Prender;
import silver.langutil.reflect.concretesyntax.NAST_c;
import silver.langutil.reflect.concretesyntax.NNamedAST_c;
import silver.langutil.reflect.concretesyntax.TQName_t;
import silver.reflect.Preflect;

class UnparseTest {
	/**
	 * The tokens are foo ( a = 1 , b "x" ) at positions 0 to 9 of t, with the argument b on the
	 * second line.
	 */
	static final String TEXT = "  foo(a = 1,\n      b = \"x\")\n";
	static final OriginContext TOP = new OriginContext(null, null);
	static Terminal[] t;
	static NNamedAST_c a, b;
	static NAST_c tree;

	@BeforeAll
	static void init() {
		silver.langutil.reflect.concretesyntax.Init.init();
		Init.init();
		t = lex(TEXT);
		a = named(t[2], t[3], literal(t[4]));
		b = named(t[6], t[7], literal(t[8]));
		tree = call(t[0], t[1], names(names(a), t[5], b), t[9]);
	}

	static Object originTarget(Object x) {
		// Only the two origin kinds a copy gets are handled; both give the node it was copied
		// from.
		Object o = ((Tracked) x).getOrigin();
		return o instanceof PoriginOriginInfo ? ((PoriginOriginInfo) o).getChild_origin() : ((PoriginAndRedexOriginInfo) o).getChild_origin();
	}

	static String render(Object doc) {
		return Prender.invoke(TOP, doc).toString();
	}

	@Test
	void copiesKeepTheirWayBackToTheOriginal() {
		// Child 2 of the call is its argument list, used as the redex of one copy.
		Node redex = (Node) tree.getChild(2);
		// A copy without redex, one with the list as redex, and one given an explicit origin; each
		// must unparse like the tree and lead back to it.
		Node[] copies = { tree.duplicate(null, ConsCell.nil), tree.duplicate(redex, ConsCell.nil),
			tree.updateOriginInfo(new PoriginOriginInfo(tree, true, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT)) };
		for (Node copy : copies) {
			assertEquals(unparse(tree), unparse(copy));
			assertSame(tree, originTarget(copy));
		}
		assertSame(redex, ((PoriginAndRedexOriginInfo) ((Tracked) copies[1]).getOrigin()).getChild_redex());
		// The production has no annotations, so an empty array is a complete set, and the origin
		// object must carry over unchanged.
		Node reannotated = tree.updateAnnos(new Object[0]);
		assertEquals(unparse(tree), unparse(reannotated));
		assertSame(tree.getOrigin(), ((Tracked) reannotated).getOrigin());

		DecoratedNode decorated = decorate(tree);
		// Undecorating the decorated tree must give back a node with the tree's own origin.
		Node undecorated = decorated.getNode().evalUndecorate(decorated);
		assertEquals(unparse(tree), unparse(undecorated));
		assertSame(tree.getOrigin(), ((Tracked) undecorated).getOrigin());
		// The undecorated argument list keeps the origin of the child it came from.
		Node annotations = Util.demand(decorated.childUndecoratedLazy(2));
		assertSame(((Tracked) tree.getChild(2)).getOrigin(), ((Tracked) annotations).getOrigin());
	}

	@Test
	void getParseTreeFollowsOriginsToTheParsedTree() {
		// Two duplicates in a row put two origin links before the parsed tree; getParseTree must
		// follow both and return that tree as an AST.
		NAST parsed = PgetParseTree.invoke(TOP, tree.duplicate(null, ConsCell.nil).duplicate(null, ConsCell.nil));
		assertEquals(tree.getName(), ((PnonterminalAST) parsed).getChild_prodName().toString());
		PterminalAST foo = (PterminalAST) ((PconsAST) ((PnonterminalAST) parsed).getChild_children()).getChild_h();
		assertEquals("foo", foo.getChild_lexeme().toString());
		assertEquals(2, ((Ploc) foo.getChild_location()).getChild_index());
		assertEquals(1, ((Ploc) foo.getChild_location()).getChild_line());
	}

	@Test
	void getParseTreeFailsWithoutAParsedOrigin() {
		// A reified node's only origin is the reification itself, so no parsed origin is reachable
		// from it.
		Object reified = Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), Preflect.invoke(TOP, tree));
		assertEquals("originOriginInfo (set from reification): silver:core:nonterminalAST\n", PshowOriginInfoChain.invoke(TOP, reified).toString());
		TraceException e = assertThrows(TraceException.class, () -> PgetParseTree.invoke(TOP, reified));
		// The message checked is the innermost cause's, so the walk goes to the end of the cause
		// chain.
		Throwable cause = e;
		while (cause.getCause() != null) {
			cause = cause.getCause();
		}
		assertEquals("Tree does not have a parsed origin: ", cause.getMessage());
		assertEquals("originOriginInfo (set at new): " + tree.getName() + "\nparsedOriginInfo: test:1:2\n",
			PshowOriginInfoChain.invoke(TOP, tree.duplicate(null, ConsCell.nil)).toString());
	}

	@Test
	void unparseFileKeepsTheLayoutOfTheText() {
		// A copy of the parsed tree reprints TEXT exactly, with the leading spaces, the line break
		// inside the arguments and the trailing newline.
		assertEquals(TEXT, render(PunparseFile.invoke(TOP, new StringCatter(TEXT), tree.duplicate(null, ConsCell.nil))));
		Node swapped = new silver.langutil.reflect.concretesyntax.Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(
			new PoriginOriginInfo(tree, true, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT), t[0], t[1], names(names(b), t[5], a), t[9]);
		// With the arguments swapped, the indent and trailing newline remain but the call is
		// printed with single spaces between its tokens, as expected here.
		assertEquals("  foo( b = \"x\" , a = 1 )\n", render(PunparseFile.invoke(TOP, new StringCatter(TEXT), swapped)));
	}

	@Test
	void unparseFragmentPrintsAPartWithItsLayout() {
		assertEquals("b = \"x\"", render(PunparseFragment.invoke(TOP, new StringCatter(TEXT), b)));
		// A name token with a bogus location is still printed, joined to the located rest as "bar
		// = 1".
		TQName_t unlocated = new TQName_t(new StringCatter("bar"), PbogusLoc.invoke(TOP));
		assertEquals("bar = 1", render(PunparseFragment.invoke(TOP, new StringCatter(TEXT), named(unlocated, t[3], literal(t[4])))));
	}

	@Test
	void blobDropsAtMostTheIndent() {
		// Lines after the first lose up to 2 leading spaces: "    y" becomes "  y", but " z" has
		// only one to lose and becomes "z".
		assertEquals("x\n  y\nz\n", render(PblobPP.invoke(TOP, 2, "x\n    y\n z\n")));
		// With an indent of 0, given as a delayed value, the blob keeps "  y", and the nest of 2
		// adds two spaces after the line break.
		assertEquals("x\n    y", render(PmaybeNest.invoke(TOP, 2, PblobPP.invoke(TOP, new common.Thunk<>(() -> 0), "x\n  y"))));
	}
}
