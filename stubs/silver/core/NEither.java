// Stand-in for the core library's Either nonterminal.
package silver.core;

public abstract class NEither {
}
