/*
 * Component-level metadata producer for the circle chart. Each public getter creates a new ordered
 * collection and fills it through a matching static method. Each static method adds
 * circle-specific entries and then calls the same-named static method of
 * SerialChartRtMetadataProducer, so circle entries come before serial ones. Inner radius is the
 * only circle-specific entry, and it appears among the properties only. Instance-level metadata is
 * delegated to the circle chart instance producer singleton.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class CircleChartRtMetadataProducer implements IUiComponentRtMetadataProducer {
    /**
     * Shared singleton; the protected constructor on a final class limits other instances to this
     * package.
     */
    public static final CircleChartRtMetadataProducer INSTANCE = new CircleChartRtMetadataProducer();

	protected CircleChartRtMetadataProducer()
	{
		super();
	}

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return CircleChartG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
    	// Links the component producer to the matching instance producer singleton.
    	return CircleChartInstanceRtMetadataProducer.INSTANCE;
    }

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new CircleChartResolvedValues();
	}
	    
    @Override
    public final void validate(UiComponentInstance descriptor, 
    							   IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
    							   IResolvedPropertyValues	resolvedValues)
    {
    	// The cast requires a CircleChartInstance; the validation itself is the serial chart one.
    	CircleChartInstance iDescriptor = (CircleChartInstance)descriptor;
    	validateStatic( iDescriptor, services, resolvedValues);
    }

	public static void validateStatic(
			CircleChartInstance descriptor, 
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		SerialChartRtMetadataProducer.validateStatic(
				descriptor,
				services,
				resolvedValues);
	}
    
    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
    		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
    		IResolvedPropertyValues resolvedValues)
    {
    	// LinkedHashMap keeps the order in which fillPropertyMap adds entries.
    	Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
    	fillPropertyMap(properties, componentDescriptor, services, resolvedValues);    	
    	return properties;
    }

	public static void fillPropertyMap(
			Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// Guard gives IllegalStateException rather than ClassCastException for other descriptors;
		// resolvedValues is still cast without a check below.
		if (!(componentDescriptor instanceof CircleChartInstance))
		    {
			  throw new IllegalStateException();
		    }
		CircleChartInstance descriptor = (CircleChartInstance) componentDescriptor;
		
	    G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(CircleChartG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		CircleChartResolvedValues iResolvedValues = (CircleChartResolvedValues)resolvedValues;
		    	
	    IValueRtMetadata resolved = iResolvedValues.getResolvedInnerRadius();
		    
		// A resolved entry takes precedence; the repeated getter call returns that same entry.
		if (resolved != null)
		    properties.put(CircleChartConstants.INNERRADIUS_PROPERTY_TERM, iResolvedValues.getResolvedInnerRadius());
		else if (descriptor.getInnerRadius() != null)
		    properties.put(CircleChartConstants.INNERRADIUS_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
				        descriptor.getInnerRadius(), 
				        descriptor, 
				        descriptor.eClass().getEStructuralFeature(CircleChartConstants.INNERRADIUS_PROPERTY_TERM.en()),
				        G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				        Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
				        DataBindingsPolicy.allowed()));

	    
		// Serial chart properties are added after inner radius into the same map.
		SerialChartRtMetadataProducer.fillPropertyMap(
				properties,
				componentDescriptor,
				services,
				resolvedValues);
	}

    @Override
    public final Set<Term> getPropertiesNames() {
    	// The result starts with the inner radius term, followed by the serial chart names; the
    	// set drops duplicates.
    	Set<Term> properties = new LinkedHashSet<Term>();
    	fillPropertiesNames(properties);
    	return properties;
    }
  
	public static void fillPropertiesNames(Set<Term> names)
	{
    	names.add(CircleChartConstants.INNERRADIUS_PROPERTY_TERM);
		SerialChartRtMetadataProducer.fillPropertiesNames(names);
	}
	    
	@Override
    public final Set<Term> getEventsNames() {
    	Set<Term> events = new LinkedHashSet<Term>();
    	fillEventsNames(events);
    	return events;
    }

	/**
	 * The circle chart adds no events of its own.
	 */
	public static void fillEventsNames(Set<Term> names) {
		SerialChartRtMetadataProducer.fillEventsNames(names);
	}

	@Override
    public final Map<String, String> getInheritedSystemEvents(
    		UiComponentInstance componentDescriptor,
    		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
    	Map<String, String> events = new LinkedHashMap<String, String>();
    	fillEventMap(events, componentDescriptor, services);
    	return events;
    }

	public static void fillEventMap(
			Map<String, String> events,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Same type guard as fillPropertyMap: other descriptors raise IllegalStateException.
		if (!(componentDescriptor instanceof CircleChartInstance))
			throw new IllegalStateException();
		
		CircleChartInstance descriptor = (CircleChartInstance) componentDescriptor;
		// The event map is filled entirely by the serial chart.
		SerialChartRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(
			UiComponentInstance componentDescriptor)
	{
		// Ordered set, so entries keep the order in which they are added.
		Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(
			Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor)
    {
	    // The descriptor's type must have the circle chart generic base; the contextual properties
	    // all come from the serial chart.
	    G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(CircleChartG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		SerialChartRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
