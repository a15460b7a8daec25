// Stand-in for the language runtime's delayed value: evaluated on first demand, then kept.
package common;

public class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> body;
	private T value;

	public Thunk(Evaluable<T> body) {
		this.body = body;
	}

	public T eval() {
		if (body != null) {
			value = body.eval();
			body = null;
		}
		return value;
	}
}
