package silver.langutil.pp;

/**
 * notext(): the empty document.
 */
public final class Pnotext extends NDocument {
	@Override
	void render(StringBuilder out, int nest, int[] pending) {
	}
}
