/*
 * Describes the generic RadarChart type (ЛепестковаяДиаграмма) in the Std::Interface::Charts
 * namespace, with one IN_OUT generic parameter named DataType/ТипДанных. Its base spec is
 * XYChartG5Type parameterized by that same DataType variable and by ChartLineSeriesG5Type, so the
 * chart passes its own data type on to the base. Static fields build the Term, the qualified
 * names, the derived TYPE_ID and then INSTANCE, in that order. getQNames and getUniqueId return
 * cached values.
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

@TSTypeMap(
	tsTypeValue = "radarChartG5Type",
	tsValueClass= "MddRadarChartComponent",
	tsTypeValuePackage= "Autogen/components/RadarChartG5Type",
	tsValueClassPackage="UiComponents/Charts/MddRadarChartComponent")
public final class RadarChartG5Type extends GenericSystemUiComponentType	
{
	private static final long serialVersionUID = 1L;

	//Type names
	public static final String TYPE_NAME = "RadarChart"; //$NON-NLS-1$
	public static final String TYPE_NAME_RU = "ЛепестковаяДиаграмма"; //$NON-NLS-1$

	public static final String TYPE_ID;

	//Type term
	public static final Term TYPE_TERM =
			Term.term(TYPE_NAME, TYPE_NAME_RU);
	
	public static final QNames TYPE_QNAMES =
			QNames.create(RadarChartConstants.NS_TERM, TYPE_TERM);
	
	//Type ID
	static
	{
		TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	}
	public static final String STABLE_TYPE_ID = "Std::Interface::Charts::RadarChart"; //$NON-NLS-1$

	//Instance
	public static final RadarChartG5Type INSTANCE = new RadarChartG5Type();
	
	public RadarChartG5Type()
	{
		// The last list must hold one null element. The cast makes Arrays.asList treat null as a
		// single G5TypeSet argument. Without the cast, null would be taken as the varargs array
		// itself and would throw NullPointerException.
		super(TYPE_TERM, 
			  ImmutableList.of(Term.term("DataType", "ТипДанных")), //$NON-NLS-1$
			  ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS),
			  Arrays.asList((G5TypeSet) null));
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
	{
		// Builds a new set on each call. It holds XYChartG5Type with two type arguments: first the
		// type variable named DataType, written to match the parameter name given in the
		// constructor, then a set holding only ChartLineSeriesG5Type.
		return ImmutableSet.<IG5TypeSpecRef>of
		(
		    G5ParameterizedType.parameterized
		    (
		        XYChartG5Type.INSTANCE, 
		        Arrays.asList(
		            ImmutableSet.<IG5TypeSpecRef>of(G5TypeVariable.typeVariable("DataType")), //$NON-NLS-1$
		            G5TypeSet.<IG5TypeSpecRef>typeSet(ChartLineSeriesG5Type.INSTANCE)
		        )
		    )
		);
	}
	
	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}
	
	@Override
	public String getUniqueId()
	{
		return STABLE_TYPE_ID;
	}
	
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

	// --------[ G E N E R I C S ]--------
	
	@Override
	public IGenericSpec.GenParamKind genParamKind(int index_)
	{
		return IGenericSpec.GenParamKind.IN_OUT;
	}
}
