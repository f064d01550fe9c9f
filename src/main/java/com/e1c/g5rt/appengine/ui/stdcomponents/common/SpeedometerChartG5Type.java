/*
 * Describes the speedometer chart component to the type system as one shared INSTANCE with a
 * single type parameter, DataType. It is declared as a specialization of SerialChart:
 * getBaseSpecsInt fills SerialChart's three parameters from its own DataType and the
 * SpeedometerChartSeries type. Its qualified name uses the namespace in SpeedometerChartConstants,
 * and the TSTypeMap annotation names the matching client value class and packages.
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
 * Тип компонента "ДиаграммаСпидометр".
 *
 * <ul>
 * <li>Обобщений: 1</li>
 * </ul>
 */
@TSTypeMap(
    tsValueClass = "MddSpeedometerChartComponent",
    tsTypeValue = "speedometerChartG5Type",
    tsValueClassPackage = "UiComponents/Charts/MddSpeedometerChartComponent",
    tsTypeValuePackage = "Autogen/components/SpeedometerChartG5Type"
)
public final class SpeedometerChartG5Type extends GenericSystemUiComponentType
{
	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Имя типа.
	 */
	public static final String TYPE_NAME = "SpeedometerChart";
	public static final String TYPE_NAME_RU = "ДиаграммаСпидометр";
	public static final Term TYPE_TERM = term(TYPE_NAME, TYPE_NAME_RU);

	/**
	 * Составное имя типа.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(
	    SpeedometerChartConstants.NS_TERM,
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
	    "Std::Interface::Charts::SpeedometerChart";

	/**
	 * Единственный экземпляр.
	 */
	public static final SpeedometerChartG5Type INSTANCE = new SpeedometerChartG5Type();

	/**
	 * Конструктор.
	 */
	public SpeedometerChartG5Type()
	{
		// Passes one name, one unbounded entry and one null default, aligned by position like the
		// lists in SerialChartG5Type. INSTANCE is declared after TYPE_TERM, so the term is already
		// set when this runs.
		super(TYPE_TERM,
		    ImmutableList.of(
		        term("DataType", "ТипДанных")),
		    ImmutableList.of(
		        IGenericSpec.GenBounds.EMPTY_BOUNDS ),
		    Arrays.asList(
		        (G5TypeSet) null )
		);
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
	{
		// Arguments follow SerialChart's parameter order. DataType gets this type's DataType,
		// SeriesType gets SpeedometerChartSeries, and LegendItemType also gets DataType.
		// SpeedometerChartSeries has as its base the same specialized ChartSeries that bounds
		// SeriesType in SerialChartG5Type.
		return ImmutableSet.of(
		    G5ParameterizedType.parameterized(
		        SerialChartG5Type.INSTANCE,
		        Arrays.asList(
		            ImmutableSet.of(
		                G5TypeVariable.typeVariable("DataType")
		            ),
			    G5TypeSet.typeSet(
		                SpeedometerChartSeriesG5Type.INSTANCE
		            ),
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
		// Every index, including 0, yields IN_OUT.
		switch (index)
		{
		case 0 : return IGenericSpec.GenParamKind.IN_OUT;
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
		// Returns the same text as STABLE_TYPE_ID rather than the derived TYPE_ID.
		return "Std::Interface::Charts::SpeedometerChart";
	}

	/**
	 * The Java class is final, but the type reports itself to the type system as not final.
	 */
	@Override
	public boolean isFinal()
	{
		return false;
	}

	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}
}
