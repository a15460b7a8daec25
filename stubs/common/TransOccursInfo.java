// Stand-in for the language runtime's record of a translation attribute occurrence; these grammars declare none.
package common;

public class TransOccursInfo {
}
