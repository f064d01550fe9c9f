/*
 * Builds the runtime metadata of a page component instance by combining page-specific properties
 * with those of the generic component instance producer. fillPropertyMap fills the four page
 * properties: title, image, title value and content. For each, it takes the already resolved value
 * when the container holds one, otherwise converts the descriptor's own value through the
 * subsystem services. It then passes the same map to ComponentInstanceRtMetadataProducer for the
 * inherited properties. validate, fillPropertyMapForImplicitValue and fillEventMap only delegate.
 * Every IResolvedPropertyValues passed in must be a PageResolvedValues, as
 * createResolvedValuesContainer makes, because the casts are unchecked.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PageInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class PageInstanceRtMetadataProducer
	extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * Shared instance; the class declares no fields, so one object serves every caller, and
	 * PageRtMetadataProducer hands out this same instance as its instance-level producer.
	 */
	public static final PageInstanceRtMetadataProducer INSTANCE = new PageInstanceRtMetadataProducer();
	
	protected PageInstanceRtMetadataProducer()
	{
	}
	
	@Override
	public QNames getProducedTypeName()
	{
		return PageG5Type.TYPE_QNAMES;
	}
	
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// A fresh container per call keeps values resolved for one page instance out of another;
		// validate and fillPropertyMap cast to exactly this type.
		return new PageResolvedValues();
	}
	
	@Override
    public void validate(final UiComponentInstance descriptor,
        final Collection<? extends IEnvironmentType> environments,
        final DataBindingsPolicy dataBindingsPolicy,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        final IResolvedPropertyValues resolvedInDescriptionValues,
        final IResolvedPropertyValues resolvedValues)
	{
        // Both casts throw ClassCastException if a container of another type is passed; the page
        // adds no checks of its own and leaves validation to the generic component instance
        // producer.
        final PageResolvedValues iResolvedValues = (PageResolvedValues)resolvedValues;
        final PageResolvedValues iResolvedValuesFromDescr = (PageResolvedValues)resolvedInDescriptionValues;
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(
            descriptor, environments, dataBindingsPolicy, services,
            iResolvedValuesFromDescr, iResolvedValues);
	}
	
	@Override
    public  void fillPropertyMap(final Map<Term, IValueRtMetadata> properties,
            final UiComponentInstance descriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues)
	{
        final PageInstance iDescriptor = (PageInstance)descriptor;
        final PageResolvedValues iResolvedValues = (PageResolvedValues)resolvedValues;
        {
        // Each page property follows the same order: an already resolved value wins, else the
        // descriptor's raw value is converted, else the key is left out of the map. Example: a
        // page with a title string and nothing resolved gets the title key mapped to metadata
        // produced for type String in the web client environment.
        IValueRtMetadata resolved = iResolvedValues.getResolvedTitle();
        Object value = iDescriptor.getTitle();
        if(resolved != null)
        {
        	properties.put(PageConstants.TITLE_PROPERTY_TERM, resolved);
        }
        else if(value != null)
        {
        // The model feature is looked up by the English name of the term, so term and model
        // attribute name must match; only String is allowed, for the web client alone, with data
        // bindings permitted.
        properties.put(PageConstants.TITLE_PROPERTY_TERM,
            services.produceValueMetadataOrImplicitDefault(
                    value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(PageConstants.TITLE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
       }}
        {
        IValueRtMetadata resolved = iResolvedValues.getResolvedImage();
        Object value = iDescriptor.getImage();
        if(resolved != null)
        {
        	properties.put(PageConstants.IMAGE_PROPERTY_TERM, resolved);
        }
        else if(value != null)
        {
        // An image may be a binary object reference or Undefined.
        properties.put(PageConstants.IMAGE_PROPERTY_TERM,
            services.produceValueMetadataOrImplicitDefault(
                    value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(PageConstants.IMAGE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
       }}
        {
        IValueRtMetadata resolved = iResolvedValues.getResolvedTitleValue();
        Object value = iDescriptor.getTitleValue();
        if(resolved != null)
        {
        	properties.put(PageConstants.TITLEVALUE_PROPERTY_TERM, resolved);
        }
        else if(value != null)
        {
        // The title value accepts Number or Undefined.
        properties.put(PageConstants.TITLEVALUE_PROPERTY_TERM,
            services.produceValueMetadataOrImplicitDefault(
                    value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(PageConstants.TITLEVALUE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
       }}
        {
        IValueRtMetadata resolved = iResolvedValues.getResolvedContent();
        Object value = iDescriptor.getContent();
        if(resolved != null)
        {
        	properties.put(PageConstants.CONTENT_PROPERTY_TERM, resolved);
        }
        else if(value != null)
        {
        // Content accepts a component value or Undefined.
        properties.put(PageConstants.CONTENT_PROPERTY_TERM,
            services.produceValueMetadataOrImplicitDefault(
                    value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(PageConstants.CONTENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
       }}
        // Inherited component properties go into the same map after the four page entries, using
        // the same descriptor and resolved container.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}
	
	@Override
    public void fillPropertyMapForImplicitValue(final Map<Term, IValueRtMetadata> properties,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
        // Pages add no implicit-value properties beyond those of the generic component.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}
	
	@Override
    public void fillEventMap(final Map<String, String> events, final UiComponentInstance descriptor)
	{
        // Pages declare no events of their own, so the event map is exactly the generic
        // component's.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
