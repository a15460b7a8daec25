// Stand-in for the language runtime's first-class production or function: called with child and named arguments.
package common;

public abstract class NodeFactory<T> {
	public abstract T invoke(OriginContext originCtx, Object[] children, Object[] namedArgs);

	public abstract TypeRep getType();
}
