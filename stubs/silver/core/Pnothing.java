// Stand-in for the core library's Maybe production nothing().
package silver.core;

public final class Pnothing extends NMaybe {
}
