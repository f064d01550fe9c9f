/*
 * Builds the structural runtime metadata for a field-collection filter item model element by
 * filling four fields into one StructuralValueRtMetadata builder typed as
 * FilterItemFieldCollectionG5Type: Field, CollectionFieldComparisonKind, Value and Use, in that
 * order. Each field is settled the same way. A value from the per-call resolved-values holder
 * wins; otherwise the element's own value is converted by the subsystem services against the
 * field's expected type set; otherwise a default is used. Defaults are either fixed constants
 * (ContainsAny, true) or computed by the services from the type set, and a missing computed
 * default is reported as a diagnostic instead of stopping the build.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.CollectionFieldComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.CollectionFieldComparisonKindG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemFieldCollectionConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemFieldCollectionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import java8.util.J8Arrays;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Produces metadata for {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionInstance} model element
 * of {@link com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemFieldCollectionG5Type}.
 */
public final class FilterItemFieldCollectionInstanceRtMetadataProducer
        implements IValueRtMetadataProducer<FilterItemFieldCollectionInstance> {

    /**
     * Injectable no-argument constructor; the producer has no fields, so one instance can serve
     * any number of produceValueMetadata calls.
     */
    @Inject
    public FilterItemFieldCollectionInstanceRtMetadataProducer() {
        // No-op
    }

    @Override
    public boolean supports(Object value) {
        // Accepts FilterItemFieldCollectionInstance and its subtypes; null gives false because
        // instanceof is false for null.
        return value instanceof FilterItemFieldCollectionInstance;
    }

    /**
     * Only container is used, as the target of diagnostics; environments and dataBindingsPolicy
     * are passed unchanged to every nested value conversion below.
     */
    @Override
    public IValueRtMetadata produceValueMetadata(FilterItemFieldCollectionInstance instance,
            EObject container, EStructuralFeature feature, Set<IG5Type> valueType,
            Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        // Created per call; its getters return null for any property not set on it, which sends
        // that property on to the explicit-value or default branch.
        FilterItemFieldCollectionResolvedValues resolvedValues = new FilterItemFieldCollectionResolvedValues();

        // The builder collects one entry per property term; a property whose computed default is
        // missing is never set, so the built metadata then lacks that field.
        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
                .setType(FilterItemFieldCollectionG5Type.INSTANCE);

        // fill in principal properties

        // Field
        IValueRtMetadata resolvedFieldMd = resolvedValues.getResolvedField();
        Object value = instance.getField();
        // Precedence for every property is resolved metadata, then the explicit model value, then
        // a default. Example: with no resolved Field and getField() returning a string, the middle
        // branch converts that string against the String type set.
        if (resolvedFieldMd != null) {
            builder.setFieldValue(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM, resolvedFieldMd);
        } else if (value != null) {
            // The EMF feature is looked up by the property term's en() text, which must match the
            // EClass feature name; getEStructuralFeature returns null on a mismatch, and that null
            // is passed on to the services.
            EStructuralFeature fieldFeature = instance.eClass()
                    .getEStructuralFeature(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM.en());
            // Converts the raw value with String as the only expected type; instance and
            // fieldFeature tell the services where the value sits in the model.
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,
                    fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    environments, dataBindingsPolicy);
            builder
                    .setFieldValue(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM, valueMd);
        } else {
            // If there is no value defined, we need to calculate default value.
            IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    environments, NullDiagnosticRegistrar.create());
            // A null result means no implicit value exists for the type set. The problem is added
            // to the container's diagnostics, named via inLang(services.langAlias()), and Field
            // stays absent from the builder.
            if (implicitValueMd == null) {
                services.diagnosticsReporter()
                        .addDiagnostics(container,
                                        IMessageList.Messages
                                                .property_has_no_default_value(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM
                                                        .inLang(services
                                                                .langAlias())));
            } else {
                builder.setFieldValue(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM, implicitValueMd);
            }
        }

        // CollectionFieldComparisonKind
        IValueRtMetadata resolvedCollectionFieldComparisonKindMd = resolvedValues.getResolvedCollectionFieldComparisonKind();
        Object value1 = instance.getCollectionFieldComparisonKind();
        if (resolvedCollectionFieldComparisonKindMd != null) {
            builder.setFieldValue(FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM,
                    resolvedCollectionFieldComparisonKindMd);
        } else if (value1 != null) {
            EStructuralFeature fieldFeature = instance.eClass()
                    .getEStructuralFeature(FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM.en());
            // Comparison kind values are checked against CollectionFieldComparisonKindG5Type
            // alone.
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value1, instance,
                    fieldFeature, G5TypeSet.typeSet(CollectionFieldComparisonKindG5Type.INSTANCE),
                    environments, dataBindingsPolicy);
            builder
                    .setFieldValue(FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM,
                            valueMd);
        } else {
            // If there is no value defined, we need to build the static
            // metadata about default value.
            // Default value is defined ContainsAny.
            IValueRtMetadata defaultValueMd = ScalarValueRtMetadata
                    .of(J8Arrays.stream(CollectionFieldComparisonKindG5Enum.values())
                            .filter(it -> it.getNameTerm().hasValue("ContainsAny"))
                            .findFirst()
                            .get());
            // The default is the first CollectionFieldComparisonKindG5Enum constant whose name
            // term has the value ContainsAny. findFirst().get() throws if no constant matches, so
            // renaming that constant breaks every element that leaves this property unset.
            builder.setFieldValue(FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM,
                    defaultValueMd);
        }

        // Value
        IValueRtMetadata resolvedValueMd = resolvedValues.getResolvedValue();
        Object value2 = instance.getValue();
        if (resolvedValueMd != null) {
            builder.setFieldValue(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM, resolvedValueMd);
        } else if (value2 != null) {
            EStructuralFeature fieldFeature = instance.eClass()
                    .getEStructuralFeature(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM.en());
            // Value is converted against a two-member type set, Object or Undefined, unlike the
            // single-type sets used for the other three properties.
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value2, instance,
                    fieldFeature, G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    environments, dataBindingsPolicy);
            builder
                    .setFieldValue(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM, valueMd);
        } else {
            // If there is no value defined, we need to calculate default value.
            IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    environments, NullDiagnosticRegistrar.create());
            // Same reporting as for Field, but naming the Value property term; Value is then
            // absent from the result.
            if (implicitValueMd == null) {
                services.diagnosticsReporter()
                        .addDiagnostics(container,
                                        IMessageList.Messages
                                                .property_has_no_default_value(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM
                                                        .inLang(services
                                                                .langAlias())));
            } else {
                builder.setFieldValue(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM, implicitValueMd);
            }
        }

        // Use
        IValueRtMetadata resolvedUseMd = resolvedValues.getResolvedUse();
        Object value3 = instance.getUse();
        if (resolvedUseMd != null) {
            builder.setFieldValue(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM, resolvedUseMd);
        } else if (value3 != null) {
            EStructuralFeature fieldFeature = instance.eClass()
                    .getEStructuralFeature(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM.en());
            // Use is converted as a Boolean.
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value3, instance,
                    fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                    environments, dataBindingsPolicy);
            builder
                    .setFieldValue(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM, valueMd);
        } else {
            // If there is no value defined, we need to build the static
            // metadata about default value.
            // Default value is defined as True.
            IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(true);
            // Unlike Field and Value, Use has a fixed default of true and needs no services call,
            // so every path through this block leaves a Use entry in the builder.
            builder.setFieldValue(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM, defaultValueMd);
        }

        // construct and return metadata object
        return builder.build();
    }

}
