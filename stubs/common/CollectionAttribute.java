// Stand-in for the language runtime's collection attribute: a base equation and the contributions added to it.
package common;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectionAttribute implements Lazy {
	protected Lazy base;
	protected final List<Lazy> pieces = new ArrayList<>();

	public void setBase(Lazy base) {
		this.base = base;
	}

	public void addPiece(Lazy piece) {
		pieces.add(piece);
	}
}
