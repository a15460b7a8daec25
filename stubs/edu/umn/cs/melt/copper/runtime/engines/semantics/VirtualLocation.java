// Stand-in for the parser runtime's position class: the file name, line (from 1) and column (from 0) where a
// token starts.
package edu.umn.cs.melt.copper.runtime.engines.semantics;

public class VirtualLocation {
	private final String fileName;
	private final int line, column;

	public VirtualLocation(String fileName, int line, int column) {
		this.fileName = fileName;
		this.line = line;
		this.column = column;
	}

	public String getFileName() {
		return fileName;
	}

	public int getLine() {
		return line;
	}

	public int getColumn() {
		return column;
	}
}
