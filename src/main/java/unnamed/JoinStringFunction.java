package unnamed;

// appends an element to the accumulated text, separated by ", "
public final class JoinStringFunction implements kotlin.jvm.functions.Function2
{
	@Override
	public Object invoke(Object arg0, Object arg1) {
		String s = (String)arg0;
		ch3.a strb = (ch3.a)arg1;
		// Throws NullPointerException early on a null argument.
		s.getClass();
		strb.getClass();
		// An empty accumulator takes the element alone, with no leading separator.
		return s.length() == 0 ? strb.toString() : s + ", " + strb;
	}
}
