// Stand-in for the language runtime's string value, built by concatenation and flattened when read.
package common;

public final class StringCatter {
	private String flat;
	private StringCatter left, right;

	public StringCatter(String s) {
		this.flat = s;
	}

	public StringCatter(StringCatter left, StringCatter right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public String toString() {
		if (flat == null) {
			flat = left.toString() + right.toString();
			left = right = null;
		}
		return flat;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StringCatter && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
