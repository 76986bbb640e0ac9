/*
 * Value key for a method or constructor, made of a name and an exact parameter type list, so it
 * can be used in hash maps and sets. Constructors get the empty name, and parameterless members
 * share the NO_ARGS array.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodSignature {
	public static final Class<?>[] NO_ARGS = new Class[0];
	public final String name;
	public final Class<?>[] paramTypes;

	public MethodSignature(final Constructor<?> bc) {
		this("", bc.getParameterCount() > 0 ? bc.getParameterTypes() : MethodSignature.NO_ARGS);
	}

	public MethodSignature(final Method m) {
		this(m.getName(), m.getParameterCount() > 0 ? m.getParameterTypes() : MethodSignature.NO_ARGS);
	}

	public MethodSignature(final String name, final Class<?>[] paramTypes) {
		this.name = name;
		// Null becomes NO_ARGS, so equals and hashCode never meet a null array; any other array is
		// kept as given.
		this.paramTypes = paramTypes == null ? MethodSignature.NO_ARGS : paramTypes;
	}

	@Override
	public final boolean equals(final Object o) {
		if(o == this)
			return true;
		if(o == null || o.getClass() != MethodSignature.class)
			return false;
		final MethodSignature other = (MethodSignature)o;
		if(!this.name.equals(other.name))
			return false;
		final Class<?>[] otherParamTypes = other.paramTypes;
		final Class<?>[] paramTypes = this.paramTypes;
		final int c = paramTypes.length;
		if(otherParamTypes.length != c)
			return false;
		// Parameter classes are compared by identity, so int and Integer count as different types.
		for(int i = 0; i < c; ++i)
			if(otherParamTypes[i] != paramTypes[i])
				return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Only the name and the parameter count are hashed: f(int) and f(String) get the same hash
		// but are still unequal under equals.
		return this.name.hashCode() + this.paramTypes.length;
	}

	@Override
	public final String toString() {
		return Dispatcher.appendAndBuild((new StringBuilder()).append(this.name).append("("), this.paramTypes.length, "-args)");
	}
}
