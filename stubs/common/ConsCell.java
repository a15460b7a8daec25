// Stand-in for the language runtime's list cell; head and tail may be delayed and are forced when read.
package common;

public class ConsCell {
	public static final ConsCell nil = new ConsCell(null, null);

	private Object head, tail;

	public ConsCell(Object head, Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean isNil() {
		return this == nil;
	}

	public Object head() {
		head = Util.demand(head);
		return head;
	}

	public ConsCell tail() {
		tail = Util.demand(tail);
		return (ConsCell) tail;
	}
}
