/*
 * Holds the message and the location that errors are reported at.
 */
package silver.langutil;

import common.StringCatter;

import silver.core.NLocation;

/**
 * An error message at a Location.
 */
public final class Perr extends NMessage {
	private final NLocation where;
	private final StringCatter msg;

	public Perr(NLocation where, StringCatter msg) {
		this.where = where;
		this.msg = msg;
	}

	public NLocation getChild_where() { return where; }
	public StringCatter getChild_msg() { return msg; }
}
