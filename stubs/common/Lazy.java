// Stand-in for the language runtime's attribute equation: a value computed in the context of a decorated node.
package common;

import silver.core.NLocation;

public interface Lazy {
	Object eval(DecoratedNode context);

	/**
	 * Where the equation stands in the grammar's source; null for an equation written in Java.
	 */
	default NLocation getSourceLocation() {
		return null;
	}
}
