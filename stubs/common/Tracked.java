// Stand-in for the language runtime's interface of values that carry origin information.
package common;

import silver.core.NOriginInfo;

public interface Tracked {
	NOriginInfo getOrigin();
}
