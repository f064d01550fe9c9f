/*
 * Converts a design-time auto-complete event instance into structural runtime metadata typed as
 * OnAutoCompleteEventG5Type, with one field each for the text, the list of auto-complete values
 * and the standard-processing flag. Each property goes through the same three-way choice. A value
 * already held in the resolved-values object wins. Otherwise the model's own value is converted
 * through the services against the property's expected type set. Otherwise an implicit default is
 * produced. The builder is filled one field at a time and built once at the end.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnAutoCompleteEventConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnAutoCompleteEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The producer has no fields, so one instance can serve any number of calls. The injectable
 * no-argument constructor lets the dependency injector create it.
 */
public final class OnAutoCompleteEventInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<OnAutoCompleteEventInstance>
{

    @Inject
    public OnAutoCompleteEventInstanceRtMetadataProducer()
    {
        // nothing to do
    }

    @Override
    public boolean supports(Object value)
    {
        // Claims only OnAutoCompleteEventInstance values, so produceValueMetadata can rely on
        // receiving that type. A null value yields false, because instanceof is false for null.
        return value instanceof OnAutoCompleteEventInstance;
    }

    /**
     * When a property has no value and its implicit default comes back null, the property is left
     * out of the structure and a diagnostic is reported against container. The call still returns
     * the structure.
     */
    @Override
    public IValueRtMetadata produceValueMetadata(
        OnAutoCompleteEventInstance componentInstance,
        EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueTypeSet, /* unused */
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The resolved-values holder is created inside this call and is consulted first for each
        // property.
        final OnAutoCompleteEventResolvedValues componentProps = new OnAutoCompleteEventResolvedValues();
        final StructuralValueRtMetadata.Builder result =
            StructuralValueRtMetadata.builder().setType(OnAutoCompleteEventG5Type.INSTANCE);

        final IValueRtMetadata text =
                    componentProps.getResolvedText();
        // The resolved value and the raw model value are both read before branching. The resolved
        // one takes precedence even when the model also has a value.
        Object textValue = componentInstance.getText();
        if (text != null)
        {
            result.setFieldValue(OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM, text);
        }
        else
        if (textValue != null)
        {
            // The feature is looked up by the property's English term, so en() must match the EMF
            // feature name. If no feature matches, EMF returns null and that null is passed on to
            // the services.
            EStructuralFeature textFeature = componentInstance.eClass().getEStructuralFeature(
                OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM.en());
            // The model value is converted against a type set that holds only String, using the
            // caller's environments and bindings policy.
            IValueRtMetadata textMetadata =
                    services.produceValueMetadataOrImplicitDefault(textValue, componentInstance, textFeature,
                            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);

            result.setFieldValue(OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM, textMetadata);
        }
        else
        {
            // produce
            IValueRtMetadata implicitDefaultMetadata =
                services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());

            // A null implicit default means the String type set offers no default. That is the one
            // case reported here, and TEXT then gets no field in the result.
            if (implicitDefaultMetadata == null)
            {
                // Property has no default value
                services.diagnosticsReporter().addDiagnostics(
                    container,
                    IMessageList.Messages.property_has_no_default_value(OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM.inLang(
                        services.langAlias())));
            }
            else
            {
                result.setFieldValue(OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM, implicitDefaultMetadata);
            }
        }

        final IValueRtMetadata autoCompleteValues =
                    componentProps.getResolvedAutoCompleteValues();
        // The same precedence applies to the auto-complete values: first resolved, then model
        // value, then implicit default.
        Object autoCompleteValuesValue = componentInstance.getAutoCompleteValues();
        if (autoCompleteValues != null)
        {
            result.setFieldValue(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM, autoCompleteValues);
        }
        else
        if (autoCompleteValuesValue != null)
        {
            EStructuralFeature autoCompleteValuesFeature = componentInstance.eClass().getEStructuralFeature(
                OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM.en());
            // The expected type is an array of value-list items, each specialized to hold an
            // Object or Undefined value.
            IValueRtMetadata autoCompleteValuesMetadata =
                    services.produceValueMetadataOrImplicitDefault(autoCompleteValuesValue, componentInstance, autoCompleteValuesFeature,
                            G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                                ValueListItemG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)))))
                                          ,
                            environments, dataBindingsPolicy);

            result.setFieldValue(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM, autoCompleteValuesMetadata);
        }
        else
        {
            // produce
            IValueRtMetadata implicitDefaultMetadata =
                services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                            ValueListItemG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))))), environments, NullDiagnosticRegistrar.create());

            // This is the same fallback as for text, but with the array-of-value-list-items type
            // set. A null default is reported, and the field is omitted.
            if (implicitDefaultMetadata == null)
            {
                // Property has no default value
                services.diagnosticsReporter().addDiagnostics(
                    container,
                    IMessageList.Messages.property_has_no_default_value(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM.inLang(
                        services.langAlias())));
            }
            else
            {
                result.setFieldValue(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM, implicitDefaultMetadata);
            }
        }

        final IValueRtMetadata standardProcessing =
                    componentProps.getResolvedStandardProcessing();
        // Standard processing can always be given a value, so it never leads to a diagnostic.
        Object standardProcessingValue = componentInstance.getStandardProcessing();
        if (standardProcessing != null)
        {
            result.setFieldValue(OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM, standardProcessing);
        }
        else
        if (standardProcessingValue != null)
        {
            EStructuralFeature standardProcessingFeature = componentInstance.eClass().getEStructuralFeature(
                OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
            // Any value set on the model is converted against a type set that holds only Boolean.
            IValueRtMetadata standardProcessingMetadata =
                    services.produceValueMetadataOrImplicitDefault(standardProcessingValue, componentInstance, standardProcessingFeature,
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments, dataBindingsPolicy);

            result.setFieldValue(OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM, standardProcessingMetadata);
        }
        else
        {
            // With nothing resolved and nothing on the model, the flag defaults to the scalar
            // true. For example, an event created without touching this property ends up with
            // standard processing enabled.
            IValueRtMetadata defaultValueMetadata = ScalarValueRtMetadata.of(true);
            result.setFieldValue(OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM, defaultValueMetadata);
        }

        // The builder is built once, after all three properties. Its fields are whichever of TEXT,
        // AUTOCOMPLETEVALUES and STANDARDPROCESSING received a value above.
        return result.build();
    }


}
