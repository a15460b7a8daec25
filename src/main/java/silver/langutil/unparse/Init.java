package silver.langutil.unparse;

import java.util.ArrayList;
import java.util.List;

import common.DecoratedNode;
import common.Util;

import silver.core.NAST;
import silver.core.Ploc;
import silver.core.PconsAST;
import silver.core.PnonterminalAST;
import silver.core.PterminalAST;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pnotext;
import silver.langutil.pp.Ptext;

/**
 * The grammar's attribute slots and its start. The attributes it puts on the core AST take their slots from
 * AST's tables when this class is first used; those tables grow with each slot, so this may happen before or
 * after the AST productions are first used. init() then installs the equations: the locals of unparseFile
 * and unparseFragment, and indent and unparseWithLayout on the AST productions.
 */
public class Init {
	public static final int silver_langutil_unparse_indent__ON__silver_core_AST = NAST.allocateSynthesized("silver:langutil:unparse:indent");
	public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST = NAST.allocateSynthesized("silver:langutil:unparse:unparseWithLayout");
	public static final int silver_langutil_unparse_origText__ON__silver_core_AST = NAST.allocateInherited("silver:langutil:unparse:origText");
	public static final int silver_langutil_unparse_baseIndent__ON__silver_core_AST = NAST.allocateInherited("silver:langutil:unparse:baseIndent");

	public static final int count_local__ON__silver_langutil_unparse_unparseFile = 4;
	public static final int silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile = 0;
	public static final int silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile = 1;
	public static final int silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile = 2;
	public static final int silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile = 3;
	public static final int count_local__ON__silver_langutil_unparse_unparseFragment = 1;
	public static final int silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment = 0;

	private static boolean initialized = false;

	/**
	 * Runs once; later calls do nothing.
	 */
	public static void init() {
		if (initialized) {
			return;
		}
		initialized = true;
		PunparseFile.initProductionAttributeDefinitions();
		PunparseFragment.initProductionAttributeDefinitions();
		// indent: the column of the first token that has a real location, 0 when none has.
		NAST.synthesizedAttributes[silver_langutil_unparse_indent__ON__silver_core_AST] = context -> {
			List<Ploc> located = locatedTokens(context.getNode());
			return located.isEmpty() ? 0 : located.get(0).getChild_column();
		};
		// unparseWithLayout: the lexemes of the tokens, and between two of them the original layout where they
		// stood side by side in the original text, one space elsewhere.
		NAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = context -> {
			NDocument doc = new Pnotext();
			PterminalAST previous = null;
			for (PterminalAST token : tokens(context.getNode())) {
				if (previous != null) {
					doc = new Pcat(doc, layoutBetween(context, (Ploc) previous.getChild_location(), (Ploc) token.getChild_location()));
				}
				doc = new Pcat(doc, new Ptext(token.getChild_lexeme()));
				previous = token;
			}
			return doc;
		};
	}

	/**
	 * The tokens of a tree in order: its terminalAST nodes, depth first through the positional children.
	 */
	static List<PterminalAST> tokens(Object ast) {
		List<PterminalAST> found = new ArrayList<>();
		collectTokens(ast, found);
		return found;
	}

	private static void collectTokens(Object ast, List<PterminalAST> found) {
		if (ast instanceof PterminalAST) {
			found.add((PterminalAST) ast);
		} else if (ast instanceof PnonterminalAST) {
			collectTokens(((PnonterminalAST) ast).getChild_children(), found);
		} else if (ast instanceof PconsAST) {
			collectTokens(((PconsAST) ast).getChild_h(), found);
			collectTokens(((PconsAST) ast).getChild_t(), found);
		}
	}

	/**
	 * The locations of the tokens that have a real one (an index other than -1), in order.
	 */
	static List<Ploc> locatedTokens(Object ast) {
		List<Ploc> located = new ArrayList<>();
		for (PterminalAST token : tokens(ast)) {
			Ploc l = (Ploc) token.getChild_location();
			if (l.getChild_index() != -1) {
				located.add(l);
			}
		}
		return located;
	}

	private static NDocument layoutBetween(DecoratedNode context, Ploc previous, Ploc next) {
		String text = Util.demand(context.inherited(silver_langutil_unparse_origText__ON__silver_core_AST)).toString();
		if (previous.getChild_index() != -1 && next.getChild_index() != -1 && previous.getChild_endIndex() <= next.getChild_index() && next.getChild_index() <= text.length()) {
			String between = text.substring(previous.getChild_endIndex(), next.getChild_index());
			if (between.isBlank()) {
				return PblobPP.invoke(context.originCtx, context.inherited(silver_langutil_unparse_baseIndent__ON__silver_core_AST), between);
			}
		}
		return new Ptext(" ");
	}
}
