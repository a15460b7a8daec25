// Stand-in for the core library's Maybe nonterminal.
package silver.core;

public abstract class NMaybe {
}
