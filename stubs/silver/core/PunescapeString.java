// Stand-in for the core library's unescapeString(s): resolves \n \t \r \\ \" and \' ; any other backslash stays.
package silver.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;

public final class PunescapeString {
	public static StringCatter invoke(OriginContext originCtx, Object s) {
		String text = Util.demand(s).toString();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			int escaped = c == '\\' && i + 1 < text.length() ? "ntr\\\"'".indexOf(text.charAt(i + 1)) : -1;
			if (escaped >= 0) {
				out.append("\n\t\r\\\"'".charAt(escaped));
				i++;
			} else {
				out.append(c);
			}
		}
		return new StringCatter(out.toString());
	}
}
