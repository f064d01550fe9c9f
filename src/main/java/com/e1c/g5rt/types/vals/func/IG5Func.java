/*
 * Adapts a one-argument Java function to a callable language value. The generic call path evalN
 * hands its first argument to eval, and wrap builds such a value from a Java function and its
 * language signature.
 */
package com.e1c.g5rt.types.vals.func;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.google.common.collect.ImmutableList;

import java8.util.function.Function;

/**
 * A function of one argument as a value of the language.
 */
public interface IG5Func<T, R> extends IG5FuncVal {
	R eval(T arg);

	@Override
	@SuppressWarnings("unchecked")
	default Object evalN(Object... args) {
		// The cast is unchecked through erasure. Only args[0] is read, so extra arguments are
		// ignored, and an empty array throws ArrayIndexOutOfBoundsException.
		return eval((T) args[0]);
	}

	/**
	 * The Java function as a value of the type {@code (argType)->resultType}.
	 */
	static <T, R> IG5Func<T, R> wrap(G5TypeSet argType, G5TypeSet resultType, final Function<T, R> function) {
		// The function type is built once, and every getG5Type call returns that same object.
		final IG5Type type = FuncG5Type.func(ImmutableList.of(argType), resultType);
		return new IG5Func<T, R>() {
			@Override
			public R eval(T arg) {
				return function.apply(arg);
			}

			@Override
			public IG5Type getG5Type() {
				return type;
			}
		};
	}
}
