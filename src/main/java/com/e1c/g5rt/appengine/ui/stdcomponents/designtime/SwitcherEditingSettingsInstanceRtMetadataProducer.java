/*
 * Produces runtime metadata for switcher editing settings instances. supports() accepts only
 * objects whose EClass is exactly the switcher settings class. fillEventsMap() copies the onChange
 * handler into the builder's events map. produceValueMetadata() makes a fresh resolved-values
 * container and hands it, the descriptor and SwitcherEditingSettingsG5Type to the inherited
 * createInstanceMd. A static INSTANCE and an injectable public constructor both exist. The class
 * declares no fields of its own, so an injected instance and INSTANCE behave alike.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SwitcherEditingSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SwitcherEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsPackage;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Runtime metadata producer for {@link SwitcherEditingSettingsInstance}.
 */
public final class SwitcherEditingSettingsInstanceRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer
    implements IValueRtMetadataProducer<SwitcherEditingSettingsInstance>
{
    /**
     * Shared instance for callers that do not use injection; it is built through the same
     * no-argument constructor as injected ones.
     */
    public static final SwitcherEditingSettingsInstanceRtMetadataProducer INSTANCE =
        new SwitcherEditingSettingsInstanceRtMetadataProducer();

    @Inject
    public SwitcherEditingSettingsInstanceRtMetadataProducer()
    {
    }

    @Override
    public boolean supports(Object object)
    {
        // The instanceof test runs first, so null and unrelated objects return false before the
        // cast can throw.
        if (!(object instanceof SwitcherEditingSettingsInstance))
            return false;

        SwitcherEditingSettingsInstance instance = (SwitcherEditingSettingsInstance)object;
        // Exact EClass equality rather than instanceof alone, so a model object whose EClass
        // merely extends the switcher settings class is rejected and left to another producer.
        return instance.eClass().equals(SwitcherEditingSettingsPackage.eINSTANCE.getSwitcherEditingSettingsInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A new container on each call, because the container refuses a second value for the same
        // property name and cannot be reused across descriptors.
        return new SwitcherEditingSettingsResolvedValues();
    }

    @Override
    public void fillPropertyMap(BaseObjectInstance descriptor,
                                EObject container,
                                ObjectValueRtMetadataBuilder builder,
                                IResolvedPropertyValues resolvedValues,
                                Collection<? extends IEnvironmentType> environments,
                                DataBindingsPolicy dataBindingsPolicy,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Both casts throw ClassCastException if a descriptor or container of another component
        // type is passed in.
        SwitcherEditingSettingsInstance instance = (SwitcherEditingSettingsInstance)descriptor;
        SwitcherEditingSettingsResolvedValues resolvedValuesContainer =
            (SwitcherEditingSettingsResolvedValues)resolvedValues;
    }

    @Override
    public void fillEventsMap(BaseObjectInstance descriptor, ObjectValueRtMetadataBuilder builder)
    {
        SwitcherEditingSettingsInstance instance = (SwitcherEditingSettingsInstance)descriptor;
        // The event entry is written only when an onChange handler is set; its key is the English
        // form of the event term and its value is the handler's own value.
        if (instance.getOnChange() != null)
            builder.addEventsMap(SwitcherEditingSettingsConstants.ONCHANGE_EVENT_TERM.en(),
                                 instance.getOnChange().getValue());
    }

    @Override
    public IValueRtMetadata produceValueMetadata(SwitcherEditingSettingsInstance descriptor,
                                                 EObject object,
                                                 EStructuralFeature feature,
                                                 Set<IG5Type> allowedTypeSet,
                                                 Collection<? extends IEnvironmentType> environments,
                                                 DataBindingsPolicy dataBindingsPolicy,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem produceTimeServicesInSubsystem)
    {
        // The cast cannot fail because createResolvedValuesContainer always returns this type; the
        // container starts empty, so nothing is pre-resolved for this descriptor.
        SwitcherEditingSettingsResolvedValues resolvedValuesContainer =
            (SwitcherEditingSettingsResolvedValues)createResolvedValuesContainer();
        // Delegates metadata building to the inherited createInstanceMd, naming
        // SwitcherEditingSettingsG5Type as the produced type and passing the caller's allowed
        // types, environments and binding policy through unchanged.
        return createInstanceMd(descriptor,
                                SwitcherEditingSettingsG5Type.INSTANCE,
                                object,
                                feature,
                                allowedTypeSet,
                                environments,
                                dataBindingsPolicy,
                                resolvedValuesContainer,
                                produceTimeServicesInSubsystem);
    }
}
