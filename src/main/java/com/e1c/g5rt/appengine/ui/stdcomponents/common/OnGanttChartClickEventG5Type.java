/*
 * Describes the event type raised on a click in a Gantt chart as a generic structure with one type
 * parameter, ItemType, whose bound is a Gantt chart item type specialized with empty type sets.
 * Its layout holds an Item field typed by ItemType and an Interval field that is either a Gantt
 * chart interval parameterized by ItemType's IntervalDataType or Undefined, and it gets an
 * all-arguments constructor. The generic accessors index parallel per-parameter lists, and the
 * component event type is reported as its base.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

@TSTypeMap(tsValueClassPackage = "@1c/g5-client-base/UiComponents/GanttChart/OnGanttChartClickEvent",
		tsTypeValuePackage = "Autogen/components/OnGanttChartClickEventG5Type", tsValueClass = "OnGanttChartClickEvent",
		tsTypeValue = "onGanttChartClickEventG5Type")
public final class OnGanttChartClickEventG5Type extends G5GenStructSpec {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "OnGanttChartClickEvent";
	public static final String TYPE_NAME_RU = "СобытиеПриНажатииНаДиаграммуГанта";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(OnGanttChartClickEventConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::OnGanttChartItemSelectEvent";
	/**
	 * Must stay above LAYOUT: static fields initialize in textual order, and the layout builder
	 * receives this instance, which would still be null if it were declared later.
	 */
	public static final OnGanttChartClickEventG5Type INSTANCE = new OnGanttChartClickEventG5Type();

	/**
	 * Interval allows Undefined alongside the parameterized interval, so a click need not carry an
	 * interval; its type argument is the IntervalDataType chained from the ItemType variable
	 * rather than a fixed type.
	 */
	private static final IStructureLayoutSpec LAYOUT = GenStructureLayout.builder(INSTANCE) //
			.addField(OnGanttChartClickEventConstants.ITEM_PROPERTY_TERM,
					ImmutableSet.of(G5TypeVariable.typeVariable("ItemType")), false, false, false)
			.addField(OnGanttChartClickEventConstants.INTERVAL_PROPERTY_TERM, ImmutableSet
					.of(G5ParameterizedType.parameterized(GanttChartIntervalG5Type.INSTANCE, Arrays.asList(
							ImmutableSet.of(G5TypeVariableChain.typeVariableChain("ItemType", "IntervalDataType")))),
							UndefinedG5Type.INSTANCE),
					false, false, true)
			.addAllArgsConstructor(true) //
			.build();

	/**
	 * Parallel to genParams: the entry at index i is the bound of parameter i, filled once in the
	 * constructor.
	 */
	private final List<IGenericSpec.GenBounds> genParamsBounds;
	private final List<Term> genParams = Lists.of(Term.term("ItemType", "ТипЭлемента"));
	/**
	 * Holds one null entry, which is what genParamDefault returns for ItemType.
	 */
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
	public Term genParamName(int genIndex) {
		return genParams.get(genIndex);
	}

	@Override
	public GenParamKind genParamKind(int genIndex) {
		// Every index, including ones past the single parameter, yields IN_OUT; no bounds check
		// happens here.
		switch (genIndex) {
		case 0:
			return GenParamKind.IN_OUT;
		default:
			return GenParamKind.IN_OUT;
		}
	}

	@Override
	public GenBounds genParamBounds(int genIndex) {
		// Index 0 is the only valid one; any other index throws from the single-element immutable
		// list.
		return genParamsBounds.get(genIndex);
	}

	@Override
	public G5TypeSet genParamDefault(int genIndex) {
		// Returns null for index 0; an index past the one-element array throws
		// ArrayIndexOutOfBoundsException.
		return genParamsDefaults[genIndex];
	}

	private OnGanttChartClickEventG5Type() {
		genParamsBounds = ImmutableList.of(new GenBounds(G5TypeSet.typeSet(GanttChartItemG5Type.INSTANCE.specialize(G5TypeSet.typeSet(),
				G5TypeSet.typeSet())), false));
		genParamsDefaults = new G5TypeSet[] { null };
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
