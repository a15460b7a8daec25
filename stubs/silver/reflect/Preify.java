// Stand-in for the reflection library's reify(ast): right(the value of the wanted type), or left(why not).
package silver.reflect;

import common.ConsCell;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.Pleft;
import silver.core.Pright;

public final class Preify {
	public static NEither invoke(OriginContext originCtx, TypeRep type, Object ast) {
		try {
			return new Pright(Reflection.reify(ConsCell.nil, type, Util.<NAST>demand(ast)));
		} catch (SilverException e) {
			return new Pleft(new StringCatter(e.getMessage()));
		}
	}
}
