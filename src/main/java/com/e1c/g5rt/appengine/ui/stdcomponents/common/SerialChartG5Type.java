/*
 * Describes the generic serial-chart component type to the type system as one shared INSTANCE with
 * three type parameters: DataType, SeriesType and LegendItemType. Its qualified name joins
 * TYPE_TERM to the namespace from SerialChartConstants, and the TSTypeMap annotation names the
 * matching client value class and packages. The constructor fixes each parameter's name, bound and
 * default by position. genParamKind gives those same positions their variance, and getBaseSpecsInt
 * makes the type a Chart over its own DataType. SpeedometerChartG5Type builds on it by binding all
 * three parameters.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/**
 * Тип "СерийнаяДиаграмма".
 *
 * <ul>
 * <li>Обобщений: 3</li>
 * </ul>
 */
@TSTypeMap(
    tsValueClass = "SerialChartComponent",
    tsTypeValue = "serialChartG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/SerialChartComponent",
    tsTypeValuePackage = "Autogen/components/SerialChartG5Type"
)
public final class SerialChartG5Type extends GenericSystemUiComponentType
{
	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Имя типа.
	 */
	public static final String TYPE_NAME = "SerialChart";
	public static final String TYPE_NAME_RU = "СерийнаяДиаграмма";
	/**
	 * Pairs the English and Russian names. TYPE_QNAMES and the superclass constructor both take
	 * this term, so changing either string changes the qualified name that TYPE_ID is built from.
	 */
	public static final Term TYPE_TERM = term(TYPE_NAME, TYPE_NAME_RU);

	/**
	 * Составное имя типа.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(
	    SerialChartConstants.NS_TERM,
	    TYPE_TERM
	);

	/**
	 * Идентификатор типа, уникальный в предметной области (изменчивый).
	 *
	 * Составляется из уникального составного имени.
	 *
	 * @see #getQNames()
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/**
	 * Идентификатор типа, уникальный в предметной области (стабильный).
	 *
	 * Неизменный идентификатор, используемый для публичных идентификаторов.
	 */
	public static final String STABLE_TYPE_ID =
	    "Std::Interface::Charts::SerialChart";

	/**
	 * Единственный экземпляр.
	 */
	public static final SerialChartG5Type INSTANCE = new SerialChartG5Type();

	/**
	 * Конструктор.
	 */
	public SerialChartG5Type()
	{
		// The three lists are read by position, so index 1 is SeriesType in each of them.
		// SeriesType alone is bounded, by ChartSeries specialized with SerialChartDataFields,
		// while DataType and LegendItemType are unbounded and none of the three has a default. The
		// constructor reads TYPE_TERM, so INSTANCE must stay declared below the static fields it
		// uses; otherwise it would see them still null during class initialization.
		super(TYPE_TERM,
		    ImmutableList.of(
		        term("DataType", "ТипДанных"),
		        term("SeriesType", "ТипСерии"),
		        term("LegendItemType", "ТипЭлементаЛегенды")),
		    ImmutableList.of(
		        IGenericSpec.GenBounds.EMPTY_BOUNDS 
		        ,
		        new IGenericSpec.GenBounds(
		            G5TypeSet.typeSet(
		                ChartSeriesG5Type.INSTANCE
		                    .specialize(
		                    		G5TypeSet.typeSet(SerialChartDataFieldsG5Type.INSTANCE))
		            ),
		            false
		        )
		        ,
		        IGenericSpec.GenBounds.EMPTY_BOUNDS 
		    ),
		    Arrays.asList(
		        (G5TypeSet) null,
		        (G5TypeSet) null,
		        (G5TypeSet) null
		    )
		);
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
	{
		// Passes this type's own DataType variable as Chart's single argument, so a SerialChart
		// over some data type is also a Chart over that same type.
		return ImmutableSet.of(
		    G5ParameterizedType.parameterized(
			ChartG5Type.INSTANCE,
		        Arrays.asList(
		            ImmutableSet.of(
		                G5TypeVariable.typeVariable("DataType")
		            )
		        )
		    )
		);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int index)
	{
		// Index 0 (DataType) is IN_OUT and indexes 1 and 2 (SeriesType, LegendItemType) are OUT.
		// Any other index falls back to IN_OUT.
		switch (index)
		{
		case 0 : return IGenericSpec.GenParamKind.IN_OUT;
		case 1 : return IGenericSpec.GenParamKind.OUT;
		case 2 : return IGenericSpec.GenParamKind.OUT;
		default : return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId()
	{
		// Returns the same text as STABLE_TYPE_ID, not TYPE_ID, which is derived from the
		// qualified names.
		return "Std::Interface::Charts::SerialChart";
	}

	@Override
	public boolean isAbstract()
	{
		return true;
	}

	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}
}
