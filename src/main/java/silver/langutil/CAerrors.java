/*
 * Evaluates the errors collection attribute on a decorated node: its base equation's list, with
 * each contribution appended to the end in turn.
 */
package silver.langutil;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.exceptions.SilverError;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

/**
 * The collection attribute errors: its base equation's list, with each contribution's list appended.
 */
public class CAerrors extends CollectionAttribute {
	private final int index;

	public CAerrors(int index) {
		this.index = index;
	}

	@Override
	public Object eval(DecoratedNode context) {
		// Without a base equation there is nothing to append to, so evaluation fails, naming the
		// slot and the production.
		if (base == null) {
			throw new SilverError("No base equation for collection attribute " + index + " in production " + context.getNode().getName());
		}
		Object result = base.eval(context);
		for (Lazy piece : pieces) {
			// Folds from the left: base [e1] with pieces [e2] and [e3] gives [e1, e2, e3]. Every
			// piece is evaluated in the same context.
			result = new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] { result, piece.eval(context) }, null);
		}
		return result;
	}
}
