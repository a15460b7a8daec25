// Stand-in for the language runtime's interface of a compiled pattern match over a scrutinee.
package common;

public interface PatternLazy<S, R> {
	R eval(DecoratedNode context, S scrutinee);
}
