// Stand-in for the language runtime's reify: rebuilds a value of a given type from its core AST, through the
// productions and terminals that RTTIManager holds.
package common;

import java.util.ArrayList;
import java.util.List;

import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.PnamedAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;

public final class Reflection {
	private Reflection() {}

	public static Object reify(ConsCell rules, TypeRep type, NAST ast) {
		if (ast instanceof PnonterminalAST) {
			PnonterminalAST n = (PnonterminalAST) ast;
			String name = n.getChild_prodName().toString();
			RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(name);
			if (prodleton == null) {
				throw new SilverError("reify encountered unknown production " + name + ".");
			}
			List<NAST> children = new ArrayList<>(), annotations = new ArrayList<>();
			List<String> annotationNames = new ArrayList<>();
			for (Object l = n.getChild_children(); l instanceof PconsAST; l = ((PconsAST) l).getChild_t()) {
				children.add((NAST) ((PconsAST) l).getChild_h());
			}
			for (Object l = n.getChild_annotations(); l instanceof PconsNamedAST; l = ((PconsNamedAST) l).getChild_t()) {
				PnamedAST named = (PnamedAST) ((PconsNamedAST) l).getChild_h();
				annotationNames.add(named.getChild_n().toString());
				annotations.add((NAST) named.getChild_v());
			}
			return prodleton.reify(ast, rules, type, children.toArray(new NAST[0]), annotationNames.toArray(new String[0]), annotations.toArray(new NAST[0]));
		}
		if (ast instanceof PterminalAST) {
			PterminalAST t = (PterminalAST) ast;
			String name = t.getChild_terminalName().toString();
			RTTIManager.Terminalton<?> terminalton = RTTIManager.getTerminalton(name);
			if (terminalton == null) {
				throw new SilverError("reify encountered unknown terminal " + name + ".");
			}
			if (!TypeRep.unify(type, new BaseTypeRep(name))) {
				throw new SilverError("reify is constructing " + type + ", but found terminal " + name + " AST.");
			}
			return terminalton.construct((StringCatter) t.getChild_lexeme(), (NLocation) t.getChild_location());
		}
		// This stub accepts only string, integer, float and boolean ASTs at this point, so any
		// other AST, such as listAST or anyAST, raises a SilverError here. The Silver runtime's
		// reify also rebuilds lists and wrapped values from those.
		String found = ast instanceof PstringAST ? "String" : ast instanceof PintegerAST ? "Integer" : ast instanceof PfloatAST ? "Float" : ast instanceof PbooleanAST ? "Boolean" : null;
		if (found == null || !TypeRep.unify(type, new BaseTypeRep(found))) {
			throw new SilverError("reify is constructing " + type + ", but found " + (found == null ? ast.getName() : found) + " AST.");
		}
		return ast.getChild(0);
	}
}
