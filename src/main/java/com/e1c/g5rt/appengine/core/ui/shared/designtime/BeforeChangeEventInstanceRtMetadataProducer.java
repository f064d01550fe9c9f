/*
 * Turns a design-time before-change event instance into structural runtime value metadata with
 * three fields: NewValue, OldValue and Rejection. The event's type is narrowed to its generic
 * base, whose ValueType argument types the two value fields, while Rejection is typed as Boolean.
 * Each field goes through the same three-way choice: a pre-resolved value, else metadata produced
 * from the value stored on the instance, else an implicit default for the type. When no default
 * exists, a diagnostic is raised on the container and the field is left unset. The builder then
 * yields the finished metadata.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.BeforeChangeEventConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.BeforeChangeEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class BeforeChangeEventInstanceRtMetadataProducer implements IValueRtMetadataProducer<BeforeChangeEventInstance> {

    @Inject
    public BeforeChangeEventInstanceRtMetadataProducer() {
    }

    /**
     * Accepts any BeforeChangeEventInstance, subclasses included, because only instanceof is
     * tested.
     */
    @Override
    public boolean supports(Object value) {
        return value instanceof BeforeChangeEventInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(BeforeChangeEventInstance value, EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        // разрешить и сконструировать значения свойств объекта
        BeforeChangeEventResolvedValues resolvedValues = new BeforeChangeEventResolvedValues();

        // The cast assumes getGenericBase returns a G5GenStructType; any other kind throws
        // ClassCastException. Its ValueType type argument then becomes the declared type for
        // NewValue and OldValue.
        G5GenStructType componentType = (G5GenStructType) value.getG5Type()
            .getGenericBase(BeforeChangeEventG5Type.INSTANCE);
        G5TypeSet genParamValueType = G5TypeSet.typeSet(componentType.typeArg("ValueType"));
        // The builder is typed with the generic base rather than the instance's own type, so the
        // result carries the struct type from which the field types were read.
        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
            .setType(componentType);

        // Формируем NewValue
        IValueRtMetadata newValue = resolvedValues.getResolvedNewValue();
        // valueFromInstance is reused for all three fields, so it must be reassigned before each
        // block reads it.
        Object valueFromInstance = value.getNewValue();
        if (newValue != null) {
            builder.setFieldValue(BeforeChangeEventConstants.NEWVALUE_PROPERTY_TERM, newValue);
        } else if (valueFromInstance != null) {// NOPMD LAW
            // The EMF feature is looked up by the English form of the property term, so the
            // model's attribute name must match it; EMF returns null when no feature has that
            // name.
            EStructuralFeature valueFeature = value.eClass()
                .getEStructuralFeature(BeforeChangeEventConstants.NEWVALUE_PROPERTY_TERM.en());
            // The instance, not the outer container, is passed as the owner of the stored value,
            // and the ValueType set is the expected type.
            IValueRtMetadata newValueMd = services.produceValueMetadataOrImplicitDefault(valueFromInstance,
                value,
                valueFeature,
                G5TypeSet.typeSet(genParamValueType),
                environments,
                dataBindingsPolicy);
            builder.setFieldValue(BeforeChangeEventConstants.NEWVALUE_PROPERTY_TERM, newValueMd);
        } else {
            // With neither a resolved nor a stored value, an implicit default for ValueType is
            // requested; a null result is reported below rather than thrown.
            IValueRtMetadata defaultValue = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(genParamValueType),
                environments, NullDiagnosticRegistrar.create());
            if (defaultValue == null) {
                // The diagnostic is attached to the outer container and names the property in the
                // subsystem's language alias. The field stays absent from the builder, and
                // production continues to the next field.
                services.diagnosticsReporter().addDiagnostics(container,
                    IMessageList.Messages.property_has_no_default_value(
                        BeforeChangeEventConstants.NEWVALUE_PROPERTY_TERM.inLang(services.langAlias())));
            } else {
                builder.setFieldValue(BeforeChangeEventConstants.NEWVALUE_PROPERTY_TERM,
                    defaultValue);
            }
        }

        // Формируем OldValue
        IValueRtMetadata oldValue = resolvedValues.getResolvedOldValue();
        valueFromInstance = value.getOldValue();
        if (oldValue != null) {
            builder.setFieldValue(BeforeChangeEventConstants.OLDVALUE_PROPERTY_TERM, oldValue);
        } else if (valueFromInstance != null) { // NOPMD LAW
            EStructuralFeature valueFeature = value.eClass()
                .getEStructuralFeature(BeforeChangeEventConstants.OLDVALUE_PROPERTY_TERM.en());
            IValueRtMetadata oldValueMd = services.produceValueMetadataOrImplicitDefault(valueFromInstance,
                value,
                valueFeature,
                G5TypeSet.typeSet(genParamValueType),
                environments,
                dataBindingsPolicy);
            builder.setFieldValue(BeforeChangeEventConstants.OLDVALUE_PROPERTY_TERM, oldValueMd);
        } else {
            IValueRtMetadata defaultValue = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(genParamValueType),
                environments, NullDiagnosticRegistrar.create());
            if (defaultValue == null) {
                services.diagnosticsReporter().addDiagnostics(container,
                    IMessageList.Messages.property_has_no_default_value(
                        BeforeChangeEventConstants.OLDVALUE_PROPERTY_TERM.inLang(services.langAlias())));
            } else {
                builder.setFieldValue(BeforeChangeEventConstants.OLDVALUE_PROPERTY_TERM,
                    defaultValue);
            }
        }

        // Формируем Rejection
        IValueRtMetadata rejection = resolvedValues.getResolvedRejection();
        valueFromInstance = value.getRejection();
        if (rejection != null) {
            builder.setFieldValue(BeforeChangeEventConstants.REJECTION_PROPERTY_TERM, rejection);
        } else if (valueFromInstance != null) { // NOPMD LAW
            EStructuralFeature valueFeature = value.eClass()
                .getEStructuralFeature(BeforeChangeEventConstants.REJECTION_PROPERTY_TERM.en());
            // Rejection is always typed as Boolean, whatever the event's ValueType argument is.
            IValueRtMetadata rejectionMd = services.produceValueMetadataOrImplicitDefault(valueFromInstance,
                value,
                valueFeature,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.setFieldValue(BeforeChangeEventConstants.REJECTION_PROPERTY_TERM, rejectionMd);
        } else {
            IValueRtMetadata defaultValue = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                environments, NullDiagnosticRegistrar.create());
            if (defaultValue == null) {
                services.diagnosticsReporter().addDiagnostics(container,
                    IMessageList.Messages.property_has_no_default_value(
                        BeforeChangeEventConstants.REJECTION_PROPERTY_TERM.inLang(services.langAlias())));
            } else {
                builder.setFieldValue(BeforeChangeEventConstants.REJECTION_PROPERTY_TERM,
                    defaultValue);
            }
        }
        // The result holds only the fields set above; any field whose default was missing is
        // simply absent.
        return builder.build();
    }
}
