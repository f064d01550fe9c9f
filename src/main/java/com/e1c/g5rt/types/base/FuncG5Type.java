/*
 * Builds function types as generic specs, one shared spec per parameter count. Type arguments are
 * laid out parameters first and result last: func and proc append the result set and specialize
 * funcSpec(params.size()), and the extract helpers read that layout back. A spec's only state is
 * its count and the names derived from it. Deserialization returns through funcSpec, so each count
 * keeps one spec.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Function types, one spec a number of parameters: {@code (P1, P2)->R} has the parameters P1, P2
 * and, last, the result R. A parameter takes a wider argument (IN), the result a narrower one
 * (OUT).
 */
public final class FuncG5Type extends G5GenTypeSpec {
	private static final long serialVersionUID = 1L;

	private static final ConcurrentMap<Integer, FuncG5Type> SPECS = new ConcurrentHashMap<>();
	private static final Term RESULT = Term.term("Result", "Результат"); //$NON-NLS-1$ //$NON-NLS-2$

	private final int paramCount;
	private final QNames qNames;

	private FuncG5Type(int paramCount) {
		this.paramCount = paramCount;
		this.qNames = QNames.create(StdBaseNs.STD, "Func" + paramCount, "Функция" + paramCount); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The spec of the functions with the number of parameters.
	 */
	public static FuncG5Type funcSpec(int paramCount) {
		// computeIfAbsent on the concurrent map builds each count's spec once, so two calls with
		// the same count, even from different threads, return the same object.
		return SPECS.computeIfAbsent(paramCount, FuncG5Type::new);
	}

	/**
	 * The function spec with the unique id, or null if the id is no function spec's.
	 */
	public static FuncG5Type findByUniqueId(String id) {
		String prefix = "Std::Func"; //$NON-NLS-1$
		// Allows one to three characters after the prefix: "Std::Func" alone and "Std::Func1234"
		// both give null, and a null id throws NullPointerException.
		if (!id.startsWith(prefix) || id.length() == prefix.length() || id.length() > prefix.length() + 3)
			return null;
		// The digit check means parseInt cannot fail; "Std::Func2" passes and yields funcSpec(2).
		for (int i = prefix.length(); i < id.length(); i++) {
			if (!Character.isDigit(id.charAt(i)))
				return null;
		}
		return funcSpec(Integer.parseInt(id.substring(prefix.length())));
	}

	public static G5GenType func(List<? extends Set<? extends IG5Type>> params, Set<? extends IG5Type> result) {
		// Copied so that appending the result leaves the caller's list unchanged.
		List<Set<? extends IG5Type>> args = new ArrayList<>(params);
		args.add(result);
		return funcSpec(params.size()).specialize(args);
	}

	/**
	 * The function type from its parameters' types followed by its result's.
	 */
	public static G5GenType func(List<? extends Set<? extends IG5Type>> paramsAndResult) {
		// The last element is the result, so three sets make a two-parameter function.
		return funcSpec(paramsAndResult.size() - 1).specialize(paramsAndResult);
	}

	/**
	 * A function that returns no value.
	 */
	public static G5GenType proc(List<? extends Set<? extends IG5Type>> params) {
		return func(params, VoidG5Type.typeSet());
	}

	/**
	 * The parameters' types of a function type, without the result.
	 */
	public static List<G5TypeSet> extractParamTypes(G5GenType func) {
		List<G5TypeSet> args = func.getTypeArgs();
		// For P1, P2, Result this keeps indices 0 and 1 as a subList view.
		return args.subList(0, args.size() - 1);
	}

	public static G5TypeSet extractParamTypes(G5GenType func, int index) {
		return extractParamTypes(func).get(index);
	}

	public static G5TypeSet extractResultType(G5GenType func) {
		List<G5TypeSet> args = func.getTypeArgs();
		return args.get(args.size() - 1);
	}

	public int getParamCount() {
		return paramCount;
	}

	@Override
	public QNames getQNames() {
		return qNames;
	}

	@Override
	public String getUniqueId() {
		return "Std::Func" + paramCount; //$NON-NLS-1$
	}

	@Override
	public boolean isFinal() {
		return true;
	}

	@Override
	public int genParamsCount() {
		return paramCount + 1;
	}

	@Override
	public Term genParamName(int num) {
		// With paramCount 2, num 0 is P1, num 1 is P2 and num 2 is Result.
		return num == paramCount ? RESULT : Term.term("P" + (num + 1), "П" + (num + 1)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int num) {
		return num == paramCount ? IGenericSpec.GenParamKind.OUT : IGenericSpec.GenParamKind.IN;
	}

	@Override
	public IGenericSpec.GenBounds genParamBounds(int num) {
		return IGenericSpec.GenBounds.EMPTY_BOUNDS;
	}

	@Override
	public G5TypeSet genParamDefault(int num) {
		return null;
	}

	private Object readResolve() {
		// Replaces the deserialized copy with the cached spec for its count.
		return funcSpec(paramCount);
	}
}
