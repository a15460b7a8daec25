// Stand-in for the core library's origin of a value that a parser built: where in the text it was read.
package silver.core;

public final class PparsedOriginInfo extends NOriginInfo {
	private final NLocation source;

	public PparsedOriginInfo(NLocation source) {
		this.source = source;
	}

	public NLocation getChild_source() { return source; }
}
