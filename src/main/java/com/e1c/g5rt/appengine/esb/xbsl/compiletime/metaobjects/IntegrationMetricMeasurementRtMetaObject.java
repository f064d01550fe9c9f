/*
 * Serves runtime reads of an integration metric measurement by forwarding each property number to
 * an IIntegrationMetricMeasurementBslInterface implementation, with the receiver passed as the
 * measurement. Its property list comes from IntegrationMetricMeasurementCtMetaObject.INSTANCE.
 * There, indices 0 to 4 are MeasurementInstant, ParametersValues, Counter, Total and Average, the
 * same order as the cases below.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class IntegrationMetricMeasurementRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	//region (initialization)
	public IntegrationMetricMeasurementRtMetaObject(IIntegrationMetricMeasurementBslInterface impl)
	{
		// The check is skipped entirely when assertions are disabled.
		assert MetaUtilsRt.checkBslImplName(IIntegrationMetricMeasurementBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(IntegrationMetricMeasurementCtMetaObject.INSTANCE);
	}
	//endregion

	//region (fields)
	private final List<ITypeRtMetaProperty> properties;
	private final IIntegrationMetricMeasurementBslInterface impl;
	//endregion

	//region (api)
	@Override
	public G5TypeSpec owner()
	{
		return IntegrationMetricMeasurementCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
			case 0:
				return this.impl.getMeasurementInstant(thisRef);
			case 1:
				return this.impl.getParametersValues(thisRef);
			case 2:
				// Unlike Count in the messages size object, these numeric properties are returned
				// exactly as the impl gives them, with no MetaUtilsRt.asNum call.
				return this.impl.getCounter(thisRef);
			case 3:
				return this.impl.getTotal(thisRef);
			case 4:
				return this.impl.getAverage(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// All five properties are declared read-only, so every number throws.
		throw new IllegalStateException(Integer.toString(number));
	}
	//endregion
}
