/*
 * Converts a design-time change event instance into structural runtime metadata for its new and
 * old values. Unlike the fixed-type events, the structure's type comes from the instance's own G5
 * type, narrowed to its OnChangeEventG5Type generic base. The ValueType argument of that base is
 * the expected type for both values. Each value is taken from the resolved-values object if
 * present, otherwise converted from the model, otherwise given an implicit default. A missing
 * default is reported as a diagnostic, and that field is left out.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class OnChangeEventInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<OnChangeEventInstance>
{

    @Inject
    public OnChangeEventInstanceRtMetadataProducer()
    {
        // nothing to do
    }

    @Override
    public boolean supports(Object value)
    {
        // Claims only OnChangeEventInstance values. A null value yields false.
        return value instanceof OnChangeEventInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
        OnChangeEventInstance componentInstance,
        EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueTypeSet, /* unused */
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The holder is local to this call and is consulted first for both values.
        final OnChangeEventResolvedValues componentProps = new OnChangeEventResolvedValues();

        // The cast assumes the generic base is a G5GenStructType; any other result raises
        // ClassCastException. For example, when ValueType is String, both the new and the old
        // value are converted and defaulted against String.
        final G5GenStructType componentType = (G5GenStructType) componentInstance.getG5Type().getGenericBase(
                OnChangeEventG5Type.INSTANCE);
        final G5TypeSet genParamValueType = G5TypeSet.typeSet(componentType.typeArg("ValueType"));

        // The structure is typed with the specialized base rather than the bare
        // OnChangeEventG5Type, so the structure's type carries the value type argument.
        final StructuralValueRtMetadata.Builder result = StructuralValueRtMetadata.builder().setType(componentType);

        final IValueRtMetadata newValue =
                    componentProps.getResolvedNewValue();
        Object newValueValue = componentInstance.getNewValue();
        if (newValue != null)
        {
            result.setFieldValue(OnChangeEventConstants.NEWVALUE_PROPERTY_TERM, newValue);
        }
        else
        if (newValueValue != null)
        {
            // The feature is found by the English term name. If nothing matches, the lookup gives
            // null and the converter receives null.
            EStructuralFeature newValueFeature = componentInstance.eClass().getEStructuralFeature(
                OnChangeEventConstants.NEWVALUE_PROPERTY_TERM.en());
            // The model value is converted against the event's ValueType, so a value of another
            // type depends on how the services handle the mismatch.
            IValueRtMetadata newValueMetadata =
                    services.produceValueMetadataOrImplicitDefault(newValueValue, componentInstance, newValueFeature,
                            G5TypeSet.typeSet(genParamValueType), environments, dataBindingsPolicy);

            result.setFieldValue(OnChangeEventConstants.NEWVALUE_PROPERTY_TERM, newValueMetadata);
        }
        else
        {
            // produce
            IValueRtMetadata implicitDefaultMetadata =
                services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(genParamValueType), environments, NullDiagnosticRegistrar.create());

            // A null default means ValueType has no implicit value. This is reported against
            // container, and NEWVALUE is left out of the structure.
            if (implicitDefaultMetadata == null)
            {
                // Property has no default value
                services.diagnosticsReporter().addDiagnostics(
                    container,
                    IMessageList.Messages.property_has_no_default_value(OnChangeEventConstants.NEWVALUE_PROPERTY_TERM.inLang(
                        services.langAlias())));
            }
            else
            {
                result.setFieldValue(OnChangeEventConstants.NEWVALUE_PROPERTY_TERM, implicitDefaultMetadata);
            }
        }

        final IValueRtMetadata oldValue =
                    componentProps.getResolvedOldValue();
        // The old value follows the same precedence and uses the same ValueType as the new value.
        Object oldValueValue = componentInstance.getOldValue();
        if (oldValue != null)
        {
            result.setFieldValue(OnChangeEventConstants.OLDVALUE_PROPERTY_TERM, oldValue);
        }
        else
        if (oldValueValue != null)
        {
            EStructuralFeature oldValueFeature = componentInstance.eClass().getEStructuralFeature(
                OnChangeEventConstants.OLDVALUE_PROPERTY_TERM.en());
            IValueRtMetadata oldValueMetadata =
                    services.produceValueMetadataOrImplicitDefault(oldValueValue, componentInstance, oldValueFeature,
                            G5TypeSet.typeSet(genParamValueType), environments, dataBindingsPolicy);

            result.setFieldValue(OnChangeEventConstants.OLDVALUE_PROPERTY_TERM, oldValueMetadata);
        }
        else
        {
            // produce
            IValueRtMetadata implicitDefaultMetadata =
                services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(genParamValueType), environments, NullDiagnosticRegistrar.create());

            // As for the new value, a missing default leads to a diagnostic rather than an
            // exception, and OLDVALUE is then absent.
            if (implicitDefaultMetadata == null)
            {
                // Property has no default value
                services.diagnosticsReporter().addDiagnostics(
                    container,
                    IMessageList.Messages.property_has_no_default_value(OnChangeEventConstants.OLDVALUE_PROPERTY_TERM.inLang(
                        services.langAlias())));
            }
            else
            {
                result.setFieldValue(OnChangeEventConstants.OLDVALUE_PROPERTY_TERM, implicitDefaultMetadata);
            }
        }

        // The built structure holds zero, one or two fields, depending on which values could be
        // resolved or defaulted.
        return result.build();
    }


}
