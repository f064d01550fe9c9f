/*
 * Defines the generic spec whose values are types, with one parameter that holds the type a value
 * stands for. As in Range and Iterable, the name and kind come from parallel one-element lists, so
 * only parameter number 0 is valid. of specializes the single INSTANCE with the given type set.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Set;

/**
 * The type of values that are types: Type&lt;T&gt; holds the type T.
 */
public final class TypeG5Type extends G5GenTypeSpec {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Type", "Тип"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The one parameter reuses the same two names as TYPE_NAME.
	 */
	private static final List<Term> PARAMS = ImmutableList.of(Term.term("Type", "Тип"));
	/**
	 * OUT, like a function's result, so a Type value only hands out the type it holds.
	 */
	private static final List<IGenericSpec.GenParamKind> KINDS = ImmutableList.of(IGenericSpec.GenParamKind.OUT);
	public static final TypeG5Type INSTANCE = new TypeG5Type();

	private TypeG5Type() {
	}

	public static G5GenType of(IG5TypeSetSource type) {
		return INSTANCE.specialize(type.asTypeSet());
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Type"; //$NON-NLS-1$
	}

	@Override
	public int genParamsCount() {
		return PARAMS.size();
	}

	@Override
	public Term genParamName(int num) {
		return PARAMS.get(num);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int num) {
		return KINDS.get(num);
	}

	@Override
	public IGenericSpec.GenBounds genParamBounds(int num) {
		return IGenericSpec.GenBounds.EMPTY_BOUNDS;
	}

	@Override
	public G5TypeSet genParamDefault(int num) {
		return null;
	}
}
