package silver.langutil.unparse;

import common.OriginContext;
import common.Util;

import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Ptext;

/**
 * blobPP(indent, text): the text's lines joined by line breaks, with up to indent leading spaces dropped from
 * each line after the first. indent may come strict or as a Thunk.
 */
public final class PblobPP {
	public static NDocument invoke(final OriginContext originCtx, final Object indent, final Object text) {
		final int drop = Util.<Integer>demand(indent);
		final String[] lines = Util.demand(text).toString().split("\n", -1);
		NDocument doc = new Ptext(lines[0]);
		for (int i = 1; i < lines.length; i++) {
			int start = 0;
			while (start < drop && start < lines[i].length() && lines[i].charAt(start) == ' ') {
				start++;
			}
			doc = new Pcat(doc, new Pcat(new Pline(), new Ptext(lines[i].substring(start))));
		}
		return doc;
	}
}
