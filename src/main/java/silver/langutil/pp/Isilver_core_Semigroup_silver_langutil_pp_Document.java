/*
 * Gives Document's semigroup append as a node factory whose call joins the first two arguments
 * with cat.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The Semigroup instance for Document: append(a, b) is cat(a, b).
 */
public final class Isilver_core_Semigroup_silver_langutil_pp_Document {
	public NodeFactory<NDocument> getMember_append() {
		return new NodeFactory<NDocument>() {
			@Override
			public NDocument invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
				return new Pcat(args[0], args[1]);
			}

			@Override
			public TypeRep getType() {
				TypeRep doc = new BaseTypeRep("silver:langutil:pp:Document");
				// The type is a two-argument function type, applied to Document once for each
				// argument and once more for the result.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), doc), doc), doc);
			}
		};
	}
}
