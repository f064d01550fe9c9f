/*
 * Produces instance-level runtime metadata for a graphical schema component. It names the produced
 * type and creates a GraphicalSchemaResolvedValues container. Validation, property maps,
 * implicit-value properties and event maps are all forwarded unchanged to
 * ComponentInstanceRtMetadataProducer.INSTANCE, so the schema contributes no entries of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

@StopInDumpHash
public final class GraphicalSchemaInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * Shared instance; the class declares no instance fields.
	 */
	public static final GraphicalSchemaInstanceRtMetadataProducer INSTANCE = new GraphicalSchemaInstanceRtMetadataProducer();
	
	protected GraphicalSchemaInstanceRtMetadataProducer()
	{}

	@Override
	public QNames getProducedTypeName()
	{
		// The produced type is identified by the qualified names declared on
		// GraphicalSchemaG5Type.
		return GraphicalSchemaG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// A new container on each call; validate casts both containers it receives to this class.
		return new GraphicalSchemaResolvedValues();
	}

	@Override
	public void validate(
		UiComponentInstance descriptor
		, Collection<? extends IEnvironmentType> environments
		, DataBindingsPolicy dataBindingsPolicy
		, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
		, IResolvedPropertyValues resolvedInDescriptionValues
		, IResolvedPropertyValues resolvedValues

	)
	{
	    // Each cast throws ClassCastException if its container came from another producer; both
	    // are passed on to the base in the same order as they arrive here.
	    final GraphicalSchemaResolvedValues iResolvedValues = (GraphicalSchemaResolvedValues) resolvedValues;	
	    final GraphicalSchemaResolvedValues iResolvedValuesFromDescr = (GraphicalSchemaResolvedValues) resolvedInDescriptionValues;
	    
		
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
		

	}
	
	@Override
	public void fillPropertyMap(
		Map<Term, IValueRtMetadata> properties
		, UiComponentInstance descriptor
		, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
		, IResolvedPropertyValues resolvedValues
	)
	{
	    
		// Properties come only from the base component instance producer.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
		
	}
	
	@Override
	public void fillPropertyMapForImplicitValue(
		Map<Term, IValueRtMetadata> properties	
		, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services 
	)
	{
		// Properties for an implicit value are likewise those of the base producer.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}
	

	@Override
	public void fillEventMap(
		Map<String, String> events
		, UiComponentInstance descriptor
	)
	{
		// Events come only from the base producer; unlike the Gantt chart's event method, this one
		// takes no services.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
