// Stand-in for the part of the language runtime's nodes and function calls that decoration reads:
// children, locals and the equations for their inherited attributes.
package common;

public interface Decorable {
	String getName();
	Object getChild(int index);
	Lazy[] getChildInheritedAttributes(int index);
	Lazy getLocal(int index);
	Lazy[] getLocalInheritedAttributes(int index);
}
