/*
 * Describes the generic structure type `BeforeChangeEvent`, which has a single type parameter,
 * `ValueType`. Its layout declares `NewValue` and `OldValue` fields typed by that parameter, plus
 * a Boolean `Rejection` field, together with an all-arguments constructor. Its base specification
 * is `ComponentEventG5Type`. The generic-parameter methods answer by index from three parallel
 * collections that the constructor fills.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import java8.util.Lists;

@TSTypeMap(tsValueClass = "BeforeChangeEvent", tsTypeValue="beforeChangeEventG5Type",
tsValueClassPackage = "@1c/g5-client-base/ComponentEvent/BeforeChangeEvent",
tsTypeValuePackage = "Autogen/components/BeforeChangeEventG5Type")
public final class BeforeChangeEventG5Type extends G5GenStructSpec {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "BeforeChangeEvent";

	public static final String TYPE_NAME_RU = "СобытиеПередИзменением";

	public static final Term TYPE_TERM = Term.term("BeforeChangeEvent", "СобытиеПередИзменением");

	public static final QNames TYPE_QNAMES = QNames.create(BeforeChangeEventConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_STABLE_ID = "Std::Interface::BeforeChangeEvent";

	/**
	 * This must stay above `LAYOUT`, because static fields are initialised in textual order. If
	 * the two were swapped, the layout builder would receive `null` instead of the instance.
	 */
	public static final BeforeChangeEventG5Type INSTANCE = new BeforeChangeEventG5Type();
	
	/**
	 * Built once and shared. Both value fields refer to the type variable "ValueType" by its
	 * English name, so it has to match the parameter name declared in the constructor.
	 */
	private static final IStructureLayoutSpec LAYOUT = GenStructureLayout.builder(INSTANCE)
		.addField(BeforeChangeEventConstants.NEWVALUE_PROPERTY_TERM, ImmutableSet.of(G5TypeVariable.typeVariable("ValueType")), true, false, false)
		.addField(BeforeChangeEventConstants.OLDVALUE_PROPERTY_TERM, ImmutableSet.of(G5TypeVariable.typeVariable("ValueType")), true, false, false)
		.addField(BeforeChangeEventConstants.REJECTION_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false, false, true)
		.addAllArgsConstructor(true)
		.build();
	
	// Generics
	private final List<IGenericSpec.GenBounds> genParamsBounds;
	/**
	 * `genParams`, `genParamsBounds` and `genParamsDefaults` are indexed by parameter position and
	 * each has exactly one entry. Adding a parameter means extending all three, together with
	 * `genParamKind`.
	 */
	private final List<Term> genParams;
	private final G5TypeSet[] genParamsDefaults;

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		return G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE);
	}

	@Override
	public int genParamsCount() {
		return genParams.size();
	}
	
	@Override
	public Term genParamName(int i) {
		return genParams.get(i);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int i) {
		// Index 0, which is `ValueType`, is `OUT`. Any other index falls to `IN_OUT`, even though
		// `genParamsCount()` reports only one parameter.
		switch (i) {
		case 0: return IGenericSpec.GenParamKind.OUT;
		default: return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	@Override
	public IGenericSpec.GenBounds genParamBounds(int i) {
		// Any index other than 0 throws `IndexOutOfBoundsException` from the list.
		return genParamsBounds.get(i);
	}

	@Override
	public G5TypeSet genParamDefault(int i) {
		// For index 0 this returns `null`, the array's only element. Any other index throws
		// `ArrayIndexOutOfBoundsException`.
		return genParamsDefaults[i];
	}

	private BeforeChangeEventG5Type() {
		// `ValueType` is the parameter at position 0. Its English name is the one the layout's
		// type variables use.
		genParams = Lists.of(
				Term.term("ValueType", "ТипЗначения")
				);
		genParamsBounds = ImmutableList.of(
				IGenericSpec.GenBounds.EMPTY_BOUNDS
				);
		genParamsDefaults = new G5TypeSet[] {
				null
		};
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}

	@Override
	public IStructureLayoutSpec getLayout() {
		return LAYOUT;
	}
}
