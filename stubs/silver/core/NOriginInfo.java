// Stand-in for the core library's OriginInfo nonterminal.
package silver.core;

public abstract class NOriginInfo {
}
