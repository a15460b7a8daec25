// Stand-in for the reflection library's reflect(x): the core AST of a tree node, token or literal.
package silver.reflect;

import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Terminal;
import common.Util;
import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;

public final class Preflect {
	public static NAST invoke(OriginContext originCtx, Object x) {
		Object value = Util.demand(x);
		NOriginInfo origin = originCtx.makeNewConstructionOrigin(true);
		if (value instanceof Node) {
			Node n = (Node) value;
			NAST children = new PnilAST(origin, false);
			for (int i = n.getNumberOfChildren() - 1; i >= 0; i--) {
				children = new PconsAST(origin, false, invoke(originCtx, n.getChild(i)), children);
			}
			NAST annotations = new PnilNamedAST(origin, false);
			String[] names = n.getAnnoNames();
			for (int i = names.length - 1; i >= 0; i--) {
				annotations = new PconsNamedAST(origin, false, new PnamedAST(origin, false, new StringCatter(names[i]), invoke(originCtx, n.getAnno(names[i]))), annotations);
			}
			return new PnonterminalAST(origin, false, new StringCatter(n.getName()), children, annotations);
		}
		if (value instanceof Terminal) {
			Terminal t = (Terminal) value;
			return new PterminalAST(origin, false, new StringCatter(t.getName()), t.lexeme, t.location);
		}
		if (value instanceof StringCatter) {
			return new PstringAST(origin, false, value);
		}
		if (value instanceof Integer) {
			return new PintegerAST(origin, false, value);
		}
		if (value instanceof Float) {
			return new PfloatAST(origin, false, value);
		}
		if (value instanceof Boolean) {
			return new PbooleanAST(origin, false, value);
		}
		// Any other value throws a SilverError in this stub, unlike the reflection library, which
		// wraps a value it cannot otherwise describe in an anyAST.
		throw new SilverError("reflect cannot describe a value of " + value.getClass().getName());
	}
}
