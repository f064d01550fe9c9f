/*
 * Generic type spec with one parameter, BoundType, whose only base is Range specialized with that
 * same parameter. The of factory specializes the single INSTANCE with an item type, and the
 * genParam methods describe the parameter from the PARAMS and KINDS lists, which each hold exactly
 * one entry at index 0.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.List;
import java.util.Set;

/**
 * A range of values with both ends.
 */
public final class ClosedRangeG5Type extends G5GenTypeSpec {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "ClosedRange", "ЗакрытыйДиапазон"); //$NON-NLS-1$ //$NON-NLS-2$
	private static final List<Term> PARAMS = ImmutableList.of(Term.term("BoundType", "ТипГраницы"));
	/**
	 * The OUT kind here contrasts with the IN kind that ComparableG5Type gives its own parameter.
	 */
	private static final List<IGenericSpec.GenParamKind> KINDS = ImmutableList.of(IGenericSpec.GenParamKind.OUT);
	public static final ClosedRangeG5Type INSTANCE = new ClosedRangeG5Type();

	private ClosedRangeG5Type() {
	}

	/**
	 * Converts the item type to its type set first; for example, of(DateG5Type.INSTANCE) yields
	 * ClosedRange specialized with Date's type set.
	 */
	public static G5GenType of(IG5TypeSetSource itemType) {
		return INSTANCE.specialize(itemType.asTypeSet());
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::ClosedRange"; //$NON-NLS-1$
	}

	@Override
	public int genParamsCount() {
		return PARAMS.size();
	}

	@Override
	public Term genParamName(int num) {
		// Indexes a one-element list, so any num other than 0 throws IndexOutOfBoundsException;
		// genParamKind behaves the same way.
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

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// The type variable is named BoundType, the same as the only PARAMS term, passing
		// ClosedRange's parameter through to Range.
		return ImmutableSet.of(G5ParameterizedType.parameterized(RangeG5Type.INSTANCE, ImmutableList.of(ImmutableSet.of(G5TypeVariable.typeVariable("BoundType")))));
	}
}
