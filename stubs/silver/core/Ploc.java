// Stand-in for the core library's Location production loc(filename, line, column, endLine, endColumn, index, endIndex).
package silver.core;

import common.StringCatter;

public final class Ploc extends NLocation {
	private final StringCatter filename;
	private final int line, column, endLine, endColumn, index, endIndex;

	public Ploc(StringCatter filename, int line, int column, int endLine, int endColumn, int index, int endIndex) {
		this.filename = filename;
		this.line = line;
		this.column = column;
		this.endLine = endLine;
		this.endColumn = endColumn;
		this.index = index;
		this.endIndex = endIndex;
	}

	public StringCatter getChild_filename() { return filename; }
	public int getChild_line() { return line; }
	public int getChild_column() { return column; }
	public int getChild_endLine() { return endLine; }
	public int getChild_endColumn() { return endColumn; }
	public int getChild_index() { return index; }
	public int getChild_endIndex() { return endIndex; }
}
