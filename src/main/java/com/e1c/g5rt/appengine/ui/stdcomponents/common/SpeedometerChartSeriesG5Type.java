/*
 * Describes the speedometer chart series as a simple, non-generic type with one shared INSTANCE.
 * The private constructor keeps other classes from creating more instances. Its qualified name
 * comes from SpeedometerChartSeriesConstants, and its single base type is ChartSeries specialized
 * with SerialChartDataFields.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Тип "СерияДиаграммыСпидометр".
 *
 * Упрощенный тип.
 */
@TSTypeMap(
    tsValueClass = "SpeedometerChartSeries",
    tsTypeValue = "speedometerChartSeriesG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Series/SpeedometerChartSeries",
    tsTypeValuePackage = "Autogen/components/SpeedometerChartSeriesG5Type"
)
public final class SpeedometerChartSeriesG5Type extends G5SimpleType
{
	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Имя типа.
	 */
	public static final String TYPE_NAME = "SpeedometerChartSeries";
	public static final String TYPE_NAME_RU = "СерияДиаграммыСпидометр";

	public static final Term TYPE_TERM = term(TYPE_NAME, TYPE_NAME_RU);

	/**
	 * Составное имя типа.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(
	    SpeedometerChartSeriesConstants.NS_TERM,
	    TYPE_TERM
	);

	/**
	 * Идентификатор типа, уникальный в предметной области (стабильный).
	 *
	 * Неизменный идентификатор, используемый для публичных идентификаторов.
	 */
	public static final String TYPE_STABLE_ID =
	    "Std::Interface::Charts::SpeedometerChartSeries";

	/**
	 * Единственный экземпляр.
	 */
	public static final SpeedometerChartSeriesG5Type INSTANCE = new SpeedometerChartSeriesG5Type();

	/**
	 * Конструктор.
	 */
	private SpeedometerChartSeriesG5Type()
	{
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId()
	{
		// Returns the same text as TYPE_STABLE_ID. Unlike the component types beside it, this
		// class has no TYPE_ID built from its qualified names.
		return "Std::Interface::Charts::SpeedometerChartSeries";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// Uses the same specialization, ChartSeries over SerialChartDataFields, that
		// SerialChartG5Type uses as its SeriesType bound. SpeedometerChartG5Type passes this type
		// as that argument.
		return G5TypeSet.typeSet(
		    ChartSeriesG5Type.INSTANCE
		        .specialize(
		        		G5TypeSet.typeSet(SerialChartDataFieldsG5Type.INSTANCE))
		);
	}
}
