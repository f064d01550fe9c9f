/*
 * Describes the runtime type of a Gantt chart item as a generic structure with two type
 * parameters. ItemDataType types the Data field, and IntervalDataType is passed on to the
 * GanttChartInterval elements of the Intervals array. ChildItems holds arrays of this same type
 * with both parameters, and the base spec declares the item a tree node of itself, so items nest
 * into a tree. INSTANCE must be declared above LAYOUT because the layout builder and the
 * ChildItems field type both read it during static initialization. The parameter queries read
 * per-index lists set in the constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeG5Type;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpecEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Элемент диаграммы Ганта
 */
//@formatter:off
@TSTypeMap(tsValueClass = "GanttChartItem",
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/GanttChart/GanttChartItem",
	tsTypeValue = "ganttChartItemG5Type",
	tsTypeValuePackage = "Autogen/components/GanttChartItemG5Type")
public final class GanttChartItemG5Type extends G5GenStructSpec {
//@formatter:on

	/**
	 * Поле для сериализации
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Название типа на английском языке
	 */
	public static final String TYPE_NAME = "GanttChartItem"; //$NON-NLS-1$

	/**
	 * Название типа на русском языке
	 */
	public static final String TYPE_NAME_RU = "ЭлементДиаграммыГанта"; //$NON-NLS-1$

	/**
	 * Термы GanttChartItem в пространстве имен ns
	 */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);


	/**
	 * Пара "пространство имен"-"имя типа объекта приложения"
	 */
	public static final QNames TYPE_QNAMES = QNames.create(GanttChartItemConstants.NS_TERM, TYPE_TERM);

	/**
	 * Уникальный идентификатор типа объекта приложения
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::Charts::GanttChartItem"; //$NON-NLS-1$

	/**
	 * Синглтон типа GanttChartItem
	 */
	public static final GanttChartItemG5Type INSTANCE = new GanttChartItemG5Type();

	/**
	 * Макет
	 */
	private static final IStructureLayoutSpecEx LAYOUT = GenStructureLayoutEx
			.builder(INSTANCE, //
					(layout, fieldValues) -> new GanttChartItem(layout, fieldValues)) //
			.addField(GanttChartItemConstants.NAME_PROPERTY_TERM, //
					G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, //
					() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue()) //
					.addField(GanttChartItemConstants.DATA_PROPERTY_TERM, //
							ImmutableSet.of(G5TypeVariable.typeVariable("ItemDataType")), false, false, //$NON-NLS-1$
							types -> types.getDefaultValue()) //
					.addField(GanttChartItemConstants.INTERVALS_PROPERTY_TERM, //
							ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, //
									Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(GanttChartIntervalG5Type.INSTANCE,
											Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("IntervalDataType")))))))), //$NON-NLS-1$
							false, false, types -> G5Array
							.init((G5GenType) types.getSingleType())) //
							.addField(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM, //
									ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, //
											Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(GanttChartItemG5Type.INSTANCE,
													Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("ItemDataType")), //$NON-NLS-1$
															ImmutableSet.of(G5TypeVariable.typeVariable("IntervalDataType")))))))), //$NON-NLS-1$
									false, true, types -> G5Array.init((G5GenType) types.getSingleType())) //
									.addAllArgsConstructor(true) //
									.build();

									/**
									 * Имена параметров
									 */
									private final List<Term> genParams = Lists.of(Term.term("ItemDataType", "ТипДанныхЭлемента"), //$NON-NLS-1$ //$NON-NLS-2$
											Term.term("IntervalDataType", "ТипДанныхИнтервала")); //$NON-NLS-1$ //$NON-NLS-2$
											/**
											 * Bounds per generic parameter in genParams order:
											 * index 0, ItemDataType, gets a GenBounds built from
											 * an empty type set and true, and index 1,
											 * IntervalDataType, gets EMPTY_BOUNDS.
											 */
											private final List<IGenericSpec.GenBounds> genParamsBounds;
											/**
											 * Default type set per parameter; both entries are
											 * null, so neither parameter has a default type set.
											 */
											private final G5TypeSet[] genParamsDefaults;

											/**
											 * Возвращает базовые спецификации типа.
											 *
											 * @return базовые спецификации типа
											 */
											@Override
											protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
												// Узел дерева, дочерние элементы которого имеют этот же тип
												return ImmutableSet.of(G5ParameterizedType.parameterized(TreeNodeG5Type.INSTANCE, //
														Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(INSTANCE,
																Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("ItemDataType")), //$NON-NLS-1$
																		ImmutableSet.of(G5TypeVariable.typeVariable("IntervalDataType"))))), //$NON-NLS-1$
																G5TypeSet.typeSet(NeverG5Type.INSTANCE))));
											}

											/**
											 * Returns 2, the size of genParams.
											 */
											@Override
											public int genParamsCount() {
												return genParams.size();
											}

											/**
											 * Index 0 gives ItemDataType, index 1 gives
											 * IntervalDataType, and any other index throws from
											 * List.get.
											 */
											@Override
											public Term genParamName(int param) {
												return genParams.get(param);
											}

											/**
											 * Every index returns IN_OUT, so an out-of-range index
											 * yields IN_OUT instead of throwing.
											 */
											@Override
											public GenParamKind genParamKind(int param) {
												switch (param) {
												case 0:
													return GenParamKind.IN_OUT;
												case 1:
													return GenParamKind.IN_OUT;
												default:
													return GenParamKind.IN_OUT;
												}
											}

											/**
											 * Reads genParamsBounds by position; indices outside 0
											 * and 1 throw from ImmutableList.get.
											 */
											@Override
											public GenBounds genParamBounds(int param) {
												return genParamsBounds.get(param);
											}

											/**
											 * Plain array access: indices 0 and 1 both return
											 * null, and any other index throws
											 * ArrayIndexOutOfBoundsException.
											 */
											@Override
											public G5TypeSet genParamDefault(int param) {
												return genParamsDefaults[param];
											}



											/**
											 * The constructor is private so that INSTANCE is the
											 * only instance. The genParams field initializer has
											 * already run when this body starts.
											 */
											private GanttChartItemG5Type() {
												// The order of these entries must follow genParams:
												// the first belongs to ItemDataType and the second
												// to IntervalDataType, so swapping them would attach
												// the non-empty bounds to the wrong parameter.
												genParamsBounds = ImmutableList.of(new GenBounds(G5TypeSet.emptyTypeSet(), true),
														GenBounds.EMPTY_BOUNDS);
												// One null per parameter, keeping the array length
												// equal to genParamsCount.
												genParamsDefaults = new G5TypeSet[] { null, null };
											}

											/**
											 * Pairs the Charts namespace term from
											 * GanttChartItemConstants with TYPE_TERM.
											 */
											@Override
											public QNames getQNames() {
												return TYPE_QNAMES;
											}

											/**
											 * The id is a fixed string and is not derived from
											 * TYPE_QNAMES, so a change to the terms leaves it
											 * unchanged.
											 */
											@Override
											public String getUniqueId() {
												return GanttChartItemG5Type.TYPE_STABLE_ID;
											}

											/**
											 * Returns the shared LAYOUT, whose Intervals and
											 * ChildItems defaults call G5Array.init on the field's
											 * single parameterized type. These calls rely on
											 * getSingleType returning a G5GenType for those
											 * fields.
											 */
											@Override
											public IStructureLayoutSpecEx getLayout() {
												return LAYOUT;
											}
}
