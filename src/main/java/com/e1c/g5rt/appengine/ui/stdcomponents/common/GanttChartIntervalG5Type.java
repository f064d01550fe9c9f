/*
 * Describes the runtime type of a Gantt chart interval as a generic structure with one type
 * parameter, IntervalDataType, which types the Data field. The singleton INSTANCE is created first
 * and then handed to GenStructureLayoutEx to build LAYOUT. Java runs static initializers top to
 * bottom, so INSTANCE must stay declared above LAYOUT or the builder would receive null. LAYOUT
 * declares the Id, Name, Color, Data, Range and Dependencies fields with their allowed types and
 * default suppliers, and its factory wraps the field values in GanttChartInterval. The
 * generic-parameter queries read per-index lists that line up with genParams and are filled in the
 * constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpecEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Интервал диаграммы Ганта
 */
//@formatter:off
@TSTypeMap(tsValueClass = "GanttChartInterval",
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/GanttChart/GanttChartIterval",
	tsTypeValue = "ganttChartIntervalG5Type",
	tsTypeValuePackage = "Autogen/components/GanttChartIntervalG5Type")
public final class GanttChartIntervalG5Type extends G5GenStructSpec {
//@formatter:on

	/**
	 * Поле для сериализации
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Название типа на английском языке
	 */
	public static final String TYPE_NAME = "GanttChartInterval"; //$NON-NLS-1$

	/**
	 * Название типа на русском языке
	 */
	public static final String TYPE_NAME_RU = "ИнтервалДиаграммыГанта"; //$NON-NLS-1$

	/**
	 * Термы GanttChartInterval в пространстве имен ns
	 */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);


	/**
	 * Пара "пространство имен"-"имя типа объекта приложения"
	 */
	public static final QNames TYPE_QNAMES = QNames.create(GanttChartIntervalConstants.NS_TERM, TYPE_TERM);

	/**
	 * Уникальный идентификатор типа объекта приложения
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::Charts::GanttChartInterval"; //$NON-NLS-1$

	/**
	 * Синглтон типа GanttChartInterval
	 */
	public static final GanttChartIntervalG5Type INSTANCE = new GanttChartIntervalG5Type();

	/**
	 * Макет
	 */
	private static final IStructureLayoutSpecEx LAYOUT = GenStructureLayoutEx
			.builder(INSTANCE, //
					(layout, fieldValues) -> new GanttChartInterval(layout, fieldValues)) //
			.addField(GanttChartIntervalConstants.ID_PROPERTY_TERM, //
					G5TypeSet.typeSet(UuidG5Type.INSTANCE), false, false, //
					() -> G5TypeSet.typeSet(UuidG5Type.INSTANCE).getDefaultValue()) //
					.addField(GanttChartIntervalConstants.NAME_PROPERTY_TERM, //
							G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, //
							() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue()) //
					.addField(GanttChartIntervalConstants.COLOR_PROPERTY_TERM, //
							G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, //
							() -> AutoG5Type.VALUE_INSTANCE) //
					.addField(GanttChartIntervalConstants.DATA_PROPERTY_TERM, //
							ImmutableSet.of(G5TypeVariable.typeVariable("IntervalDataType"), UndefinedG5Type.INSTANCE), //$NON-NLS-1$
							false, false, //
							() -> UndefinedG5Type.VALUE_INSTANCE) //
					.addField(GanttChartIntervalConstants.RANGE_PROPERTY_TERM, //
							G5TypeSet.typeSet(ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)), //
									UndefinedG5Type.INSTANCE),
									false, false, //
									() -> UndefinedG5Type.VALUE_INSTANCE) //
									.addField(GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM, //
											G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(UuidG5Type.INSTANCE))), false,
											false, //
											() -> G5Array.init(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(UuidG5Type.INSTANCE)))) //
											.addAllArgsConstructor(true) //
											.build();

											/**
											 * Имена параметров
											 */
											private final List<Term> genParams = Lists.of(Term.term("IntervalDataType", "ТипДанныхИнтервала")); //$NON-NLS-1$ //$NON-NLS-2$
											/**
											 * Bounds for each generic parameter, indexed like
											 * genParams. The constructor stores a single
											 * EMPTY_BOUNDS entry, so 0 is the only index that does
											 * not throw.
											 */
											private final List<IGenericSpec.GenBounds> genParamsBounds;
											/**
											 * Default type set for each generic parameter, with
											 * the same indexing. Its only entry is null, so
											 * IntervalDataType has no default type set.
											 */
											private final G5TypeSet[] genParamsDefaults;

											/**
											 * Возвращает базовые спецификации типа.
											 *
											 * @return базовые спецификации типа
											 */
											@Override
											protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
												// Object is the only base spec, unlike the item
												// type, which declares a tree-node base.
												return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
											}

											/**
											 * Returns 1, the size of genParams; the other
											 * parameter queries expect indices from 0 to this
											 * count minus one.
											 */
											@Override
											public int genParamsCount() {
												return genParams.size();
											}

											/**
											 * Index 0 yields the IntervalDataType /
											 * ТипДанныхИнтервала term; any other index throws from
											 * List.get.
											 */
											@Override
											public Term genParamName(int param) {
												return genParams.get(param);
											}

											/**
											 * Every index returns IN_OUT, including out-of-range
											 * ones, so unlike the other queries this one never
											 * throws.
											 */
											@Override
											public GenParamKind genParamKind(int param) {
												switch (param) {
												case 0:
													return GenParamKind.IN_OUT;
												default:
													return GenParamKind.IN_OUT;
												}
											}

											/**
											 * Reads genParamsBounds by position; index 0 gives
											 * EMPTY_BOUNDS and any other index throws from
											 * ImmutableList.get.
											 */
											@Override
											public GenBounds genParamBounds(int param) {
												return genParamsBounds.get(param);
											}

											/**
											 * Plain array access: index 0 returns null, and any
											 * other index throws ArrayIndexOutOfBoundsException.
											 */
											@Override
											public G5TypeSet genParamDefault(int param) {
												return genParamsDefaults[param];
											}



											/**
											 * The constructor is private so that INSTANCE is the
											 * only instance. The genParams field initializer has
											 * already run when this body starts, and the two
											 * structures assigned here must keep exactly one entry
											 * per genParams entry.
											 */
											private GanttChartIntervalG5Type() {
												genParamsBounds = ImmutableList.of(GenBounds.EMPTY_BOUNDS);
												genParamsDefaults = new G5TypeSet[] { null };
											}

											/**
											 * Pairs the Charts namespace term from
											 * GanttChartIntervalConstants with TYPE_TERM.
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
												return GanttChartIntervalG5Type.TYPE_STABLE_ID;
											}

											/**
											 * Every caller shares the one LAYOUT built during
											 * static initialization, through which field types,
											 * defaults and GanttChartInterval construction are
											 * resolved.
											 */
											@Override
											public IStructureLayoutSpecEx getLayout() {
												return LAYOUT;
											}
}
