/*
 * Produces value metadata for web chat window instances in a design model. supports accepts only
 * objects whose EMF class is exactly the WebChatWindowInstance class from WebChatWindowPackage.
 * produceValueMetadata creates a fresh WebChatWindowResolvedValues container and passes it, with
 * WebChatWindowG5Type, to createInstanceMd from BaseObjectComponentRtMetadataProducer.
 * fillPropertyMap and fillEventsMap cast their inputs to the web chat window types but add no
 * entries to the builder.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.WebChatWindowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowPackage;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class WebChatWindowInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IValueRtMetadataProducer<WebChatWindowInstance>
{
    /**
     * Static shared object; injection through the constructor below yields separate objects.
     */
    public static final WebChatWindowInstanceRtMetadataProducer INSTANCE = new WebChatWindowInstanceRtMetadataProducer();

    @Inject
    public WebChatWindowInstanceRtMetadataProducer()
    {
    }

    @Override
    public boolean supports(Object value)
    {
        // Anything that is not a WebChatWindowInstance, including null, is rejected before the
        // cast.
        if (!(value instanceof WebChatWindowInstance))
            return false;
        
        WebChatWindowInstance instance = (WebChatWindowInstance) value;
        // Exact match on the EMF class: an object whose eClass is a subclass of
        // WebChatWindowInstance, rather than that class itself, is rejected even after passing the
        // instanceof test.
        return instance.eClass().equals(WebChatWindowPackage.eINSTANCE.getWebChatWindowInstance());
    }
    
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A new container per call; fillPropertyMap casts to WebChatWindowResolvedValues, so
        // containers of other kinds fail there with ClassCastException.
        return new WebChatWindowResolvedValues();
    }

    @Override
    public void fillPropertyMap(BaseObjectInstance objInstance, EObject container,
            ObjectValueRtMetadataBuilder builder, IResolvedPropertyValues resolvedValuesContainer,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // These casts throw ClassCastException if a different instance type or container is passed
        // in.
        WebChatWindowInstance instance = (WebChatWindowInstance) objInstance;
        WebChatWindowResolvedValues resolvedValues = (WebChatWindowResolvedValues) resolvedValuesContainer;
    }
    
    @Override
    public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder)
    {
        WebChatWindowInstance instance = (WebChatWindowInstance) objInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(WebChatWindowInstance instance,
            EObject container, EStructuralFeature feature, Set<IG5Type> valueType,
            Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Each call gets its own container, so resolved values never carry over from one instance
        // to the next.
        WebChatWindowResolvedValues resolvedValuesContainer = (WebChatWindowResolvedValues) createResolvedValuesContainer();
        return createInstanceMd(instance, WebChatWindowG5Type.INSTANCE, container, feature, valueType, environments, dataBindingsPolicy,
                resolvedValuesContainer, services);
    }
}
