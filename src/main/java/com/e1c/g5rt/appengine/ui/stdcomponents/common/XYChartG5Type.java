/*
 * Defines the generic XY chart component type for the runtime type model, with two type
 * parameters, DataType and SeriesType. The constructor passes the parameter names and their bounds
 * to GenericSystemUiComponentType. getBaseSpecsInt declares the serial chart type as the base and
 * fills its three arguments with DataType, SeriesType and SeriesType. genParamKind reports how
 * each parameter varies.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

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
 * 
 * <kind>Type</kind>
 * <name>XYChart&lt;T, U&gt; extends Serial&lt;T, U, U&gt;</name>
 * <description>XY Chart</description>
 * 
 */
@TSTypeMap(tsValueClass = "MddXYChartComponent", 
tsTypeValue = "xYChartG5Type", 
tsValueClassPackage = "UiComponents/Charts/MddXYChartComponent", 
tsTypeValuePackage = "Autogen/components/XYChartG5Type")
public final class XYChartG5Type extends GenericSystemUiComponentType {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "XYChart";
	public static final String TYPE_NAME_RU = "XY\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u0430";
	public static final Term TYPE_TERM= Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(XYChartConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	public static final String STABLE_TYPE_ID = "Std::Interface::Charts::XYChart";

	/**
	 * INSTANCE is declared after TYPE_TERM, which the constructor reads. Placed earlier, static
	 * initialization would run the constructor while TYPE_TERM was still null.
	 */
	public static final XYChartG5Type INSTANCE = new XYChartG5Type();

	public XYChartG5Type() {
		// Each of the three lists has two entries, one per type parameter, in the order DataType,
		// SeriesType. DataType gets EMPTY_BOUNDS. SeriesType is bounded by ChartXYSeriesG5Type
		// specialized with XYChartDataFieldsG5Type. Both get a null in the last list.
		super(
					TYPE_TERM, 
					ImmutableList.of(Term.term("DataType", "\u0422\u0438\u041F\u0414\u0430\u043D\u043D\u044B\u0445"), Term.term("SeriesType", "\u0422\u0438\u041F\u0421\u0435\u0440\u0438\u0438")),
					ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS, new IGenericSpec.GenBounds(G5TypeSet.typeSet(ChartXYSeriesG5Type.INSTANCE.specialize(G5TypeSet.typeSet(XYChartDataFieldsG5Type.INSTANCE))), false)),
					Arrays.asList(new G5TypeSet[] { null, null })
				); 
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// Type variables are referenced by the English names given to the constructor, and
		// SeriesType fills both the second and the third argument.
		return ImmutableSet.of(G5ParameterizedType.parameterized(SerialChartG5Type.INSTANCE, 
				Arrays.asList( 
						ImmutableSet.of(G5TypeVariable.typeVariable("DataType")), //T
						ImmutableSet.of(G5TypeVariable.typeVariable("SeriesType")), //SeriesType
						ImmutableSet.of(G5TypeVariable.typeVariable("SeriesType")) //U
		)));
	}

	@Override
	public String getUniqueId() {
		return STABLE_TYPE_ID;
	}

	@Override
	public boolean isFinal() {
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int index) {
		// Indices follow the constructor's parameter order. Any index other than 1 gets IN_OUT,
		// including out-of-range values such as 2 or -1, so only SeriesType is OUT.
		switch (index) {
		case 0:
			// for T param
			return IGenericSpec.GenParamKind.IN_OUT;
		case 1:
			// for SeriesType param
			return IGenericSpec.GenParamKind.OUT;
		default:
			return IGenericSpec.GenParamKind.IN_OUT;
		}
	} 
}
