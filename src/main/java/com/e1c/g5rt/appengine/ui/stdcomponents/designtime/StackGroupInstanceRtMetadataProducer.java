/*
 * Produces runtime metadata for stack group component instances by forwarding validation, property
 * filling, implicit-value properties and event filling to the group instance producer singleton.
 * As a result, a stack group gets the same instance metadata as a plain group. This class
 * contributes only the stack group type name and a StackGroupResolvedValues container.
 * StackGroupRtMetadataProducer returns this class's INSTANCE as its instance producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StackGroupG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

@StopInDumpHash
public final class StackGroupInstanceRtMetadataProducer
	extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * The constructor is protected and the class final, so code outside the package reaches the
	 * producer only through this field.
	 */
	public static final StackGroupInstanceRtMetadataProducer INSTANCE = new
		StackGroupInstanceRtMetadataProducer();

	/**
	 * Конструктор.
	 */
	protected StackGroupInstanceRtMetadataProducer()
	{
	}

	@Override
	public QNames getProducedTypeName()
	{
		return StackGroupG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new StackGroupResolvedValues();
	}

	@Override
	public void validate(
		UiComponentInstance descriptor,
		Collection<? extends IEnvironmentType> environmentTypes,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService,
		IResolvedPropertyValues iResolvedValuesFromDescr,
		IResolvedPropertyValues iResolvedValues)
	{
		// Both containers must be StackGroupResolvedValues; otherwise the casts throw
		// ClassCastException before anything is delegated.
		StackGroupResolvedValues resolvedValues = (StackGroupResolvedValues)iResolvedValues;
		StackGroupResolvedValues resolvedValuesFromDescription = (StackGroupResolvedValues)iResolvedValuesFromDescr;

		// The group producer receives the values from the description before the resolved ones, in
		// the same order as this method's parameters.
		GroupInstanceRtMetadataProducer.INSTANCE.validate(
				descriptor, environmentTypes, dataBindingsPolicy, prodInMdService, resolvedValuesFromDescription, resolvedValues);
	}

	@Override
	public void fillPropertyMap(
		Map<Term, IValueRtMetadata> properties,
		UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService,
		IResolvedPropertyValues iResolvedValues)
	{

		// Properties are filled exactly as for a group, with no stack-group-specific entries
		// added.
		GroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor,	prodInMdService, iResolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(
		Map<Term, IValueRtMetadata> properties,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService)
	{
		// No descriptor is available here, so the entries come from the group producer alone.
		GroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, prodInMdService);
	}

	@Override
	public void fillEventMap(
		Map<String, String> eventsMap,
		UiComponentInstance descriptor)
	{
		GroupInstanceRtMetadataProducer.INSTANCE.fillEventMap(eventsMap, descriptor);
	}
}
