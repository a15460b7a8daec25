// Stand-in for the core library's Location nonterminal.
package silver.core;

public abstract class NLocation {
}
