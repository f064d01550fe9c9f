/*
 * Produces runtime metadata for separating group UI components through one shared instance built
 * on the base component producer. Validation, implicit-value filling and event mapping are passed
 * unchanged to the generic component producer. fillPropertyMap first adds the three group
 * properties (use separator, current group and content) and then lets the component producer add
 * the common properties to the same map. Callers must pass a SeparatingGroupInstance descriptor
 * and SeparatingGroupResolvedValues containers, because both are cast without checks;
 * createResolvedValuesContainer supplies that container type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SeparatingGroupConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SeparatingGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class SeparatingGroupInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * The one shared instance; because the class is final, its protected constructor allows
     * creation only from within this package.
     */
    public static final SeparatingGroupInstanceRtMetadataProducer INSTANCE =
        new SeparatingGroupInstanceRtMetadataProducer();

    protected SeparatingGroupInstanceRtMetadataProducer()
    {
    }

    @Override
    public QNames getProducedTypeName()
    {
        // Names the type this producer builds metadata for, taken from the separating group type.
        return SeparatingGroupG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Supplies the container type that validate and fillPropertyMap cast the resolved values
        // to.
        return new SeparatingGroupResolvedValues();
    }

    @Override
    public void validate(
        UiComponentInstance descriptor,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues,
        IResolvedPropertyValues resolvedValues)
    {
        // These casts throw ClassCastException for any other container type; apart from them,
        // validation is entirely the generic component producer's.
        SeparatingGroupResolvedValues iResolvedValues = (SeparatingGroupResolvedValues) resolvedValues;
        SeparatingGroupResolvedValues iResolvedValuesFromDescr =
            (SeparatingGroupResolvedValues) resolvedInDescriptionValues;
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
            iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(
        Map<Term, IValueRtMetadata> properties,
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // The descriptor must be a separating group instance, or this cast throws
        // ClassCastException.
        SeparatingGroupInstance iDescriptor = (SeparatingGroupInstance) descriptor;
        SeparatingGroupResolvedValues iResolvedValues = (SeparatingGroupResolvedValues) resolvedValues;

        // A resolved value wins and the descriptor's own value comes second; if neither exists,
        // the property is simply not put, and unlike the saved list setting producer no default is
        // requested here.
        IValueRtMetadata resolved = iResolvedValues.getResolvedUseSeparator();
        Object value = iDescriptor.getUseSeparator();
        if (resolved != null)
        {
            properties.put(SeparatingGroupConstants.USESEPARATOR_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // Use separator accepts a boolean or the auto type and is produced for the web client
            // only, with ordinary data bindings allowed, regardless of the caller's environments.
            properties.put(
                SeparatingGroupConstants.USESEPARATOR_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        SeparatingGroupConstants.USESEPARATOR_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }
        // The same two local variables are reused for each property, so each pair of reads must be
        // done before its checks.
        resolved = iResolvedValues.getResolvedCurrentGroup();
        value = iDescriptor.getCurrentGroup();
        if (resolved != null)
        {
            properties.put(SeparatingGroupConstants.CURRENTGROUP_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // Current group accepts an automatic group or undefined, and it is the only property
            // here whose data bindings may be bidirectional.
            properties.put(
                SeparatingGroupConstants.CURRENTGROUP_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        SeparatingGroupConstants.CURRENTGROUP_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowedBidirectional()));
        }
        resolved = iResolvedValues.getResolvedContent();
        value = iDescriptor.getContent();
        if (resolved != null)
        {
            properties.put(SeparatingGroupConstants.CONTENT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // Content is an array whose elements are automatic groups, with ordinary data bindings
            // allowed.
            properties.put(
                SeparatingGroupConstants.CONTENT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        SeparatingGroupConstants.CONTENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(
                        ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE))),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }
        // The common component properties are added last, into the same map that already holds the
        // group properties.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services,
            resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(
        Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The group has no implicit properties of its own, so only the common component ones are
        // filled.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        // The group has no events of its own, so the event map comes entirely from the component
        // producer.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
