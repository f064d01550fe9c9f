/*
 * Builds the structural runtime metadata for a filter item group model element, typed as
 * FilterItemGroupG5Type, by filling GroupKind, Items and Use in that order into one builder. Each
 * property takes a resolved value from a fresh holder first, then the element's own value
 * converted by the services against its expected types, then a default. GroupKind and Use fall
 * back to the constants AndGroup and true. Items asks the services for an implicit default and
 * reports a diagnostic when none exists. Because Items may hold groups, groups can nest.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemFieldCollectionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupKindG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Set;

import java8.util.J8Arrays;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Produces metadata for {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance} model element
 * of {@link com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type}.
 */
public final class FilterItemGroupInstanceRtMetadataProducer
        implements IValueRtMetadataProducer<FilterItemGroupInstance> {

    /**
     * Injectable constructor; the producer has no fields, so one instance can serve any number of
     * calls.
     */
    @Inject
    public FilterItemGroupInstanceRtMetadataProducer() {
        // No-op
    }

    @Override
    public boolean supports(Object value) {
        // False for null and for any other model element type.
        return value instanceof FilterItemGroupInstance;
    }

    /**
     * container only receives diagnostics; environments and dataBindingsPolicy are passed
     * unchanged to each nested conversion.
     */
    @Override
    public IValueRtMetadata produceValueMetadata(FilterItemGroupInstance instance,
            EObject container, EStructuralFeature feature, Set<IG5Type> valueType,
            Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        // Created per call; its getters return null for any property not set on it, which sends
        // that property to the explicit-value or default branch.
        FilterItemGroupResolvedValues resolvedValues = new FilterItemGroupResolvedValues();

        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
                .setType(FilterItemGroupG5Type.INSTANCE);

        // fill in principal properties

        // GroupKind
        IValueRtMetadata resolvedGroupKindMd = resolvedValues.getResolvedGroupKind();
        Object value = instance.getGroupKind();
        // Example: with no resolved GroupKind and getGroupKind() returning null, control reaches
        // the last branch and GroupKind becomes AndGroup.
        if (resolvedGroupKindMd != null) {
            builder.setFieldValue(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM, resolvedGroupKindMd);
        } else if (value != null) {
            // The feature is looked up by the term's en() text; if that text does not match the
            // EClass feature name, the lookup gives null and that null is passed on.
            EStructuralFeature fieldFeature = instance.eClass()
                    .getEStructuralFeature(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM.en());
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,
                    fieldFeature, G5TypeSet.typeSet(FilterItemGroupKindG5Type.INSTANCE),
                    environments, dataBindingsPolicy);
            builder
                    .setFieldValue(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM, valueMd);
        } else {
            // If there is no value defined, we need to build the static
            // metadata about default value.
            // Default value is defined AndGroup.
            IValueRtMetadata defaultValueMd = ScalarValueRtMetadata
                    .of(J8Arrays.stream(FilterItemGroupKindG5Enum.values())
                            .filter(it -> it.getNameTerm().hasValue("AndGroup"))
                            .findFirst()
                            .get());
            // AndGroup is found by name among the FilterItemGroupKindG5Enum values. get() throws
            // if no constant carries that name, so the build then fails for every group element
            // that has no GroupKind.
            builder.setFieldValue(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM,
                    defaultValueMd);
        }

        // Items
        IValueRtMetadata resolvedItemsMd = resolvedValues.getResolvedItems();
        Object value1 = instance.getItems();
        if (resolvedItemsMd != null) {
            builder.setFieldValue(FilterItemGroupConstants.ITEMS_PROPERTY_TERM, resolvedItemsMd);
        } else if (value1 != null) {
            EStructuralFeature fieldFeature = instance.eClass()
                    .getEStructuralFeature(FilterItemGroupConstants.ITEMS_PROPERTY_TERM.en());
            // Items must convert to an array whose elements may be any of four filter item types.
            // FilterItemGroupG5Type is one of them, which lets a group contain other groups.
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value1, instance,
                    fieldFeature, G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(FilterItemG5Type.INSTANCE, FilterItemExpressionG5Type.INSTANCE, FilterItemFieldCollectionG5Type.INSTANCE, FilterItemGroupG5Type.INSTANCE))),
                    environments, dataBindingsPolicy);
            builder
                    .setFieldValue(FilterItemGroupConstants.ITEMS_PROPERTY_TERM, valueMd);
        } else {
            // If there is no value defined, we need to calculate default value.
            IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(FilterItemG5Type.INSTANCE, FilterItemExpressionG5Type.INSTANCE, FilterItemFieldCollectionG5Type.INSTANCE, FilterItemGroupG5Type.INSTANCE))),
                    environments, NullDiagnosticRegistrar.create());
            // No implicit array default exists. A diagnostic naming Items is added to the
            // container, and the built group then has no Items entry.
            if (implicitValueMd == null) {
                services.diagnosticsReporter()
                        .addDiagnostics(container,
                                        IMessageList.Messages
                                                .property_has_no_default_value(FilterItemGroupConstants.ITEMS_PROPERTY_TERM
                                                        .inLang(services
                                                                .langAlias())));
            } else {
                builder.setFieldValue(FilterItemGroupConstants.ITEMS_PROPERTY_TERM, implicitValueMd);
            }
        }

        // Use
        IValueRtMetadata resolvedUseMd = resolvedValues.getResolvedUse();
        Object value2 = instance.getUse();
        // Same precedence as GroupKind: resolved metadata first, then the explicit value, then
        // true.
        if (resolvedUseMd != null) {
            builder.setFieldValue(FilterItemGroupConstants.USE_PROPERTY_TERM, resolvedUseMd);
        } else if (value2 != null) {
            EStructuralFeature fieldFeature = instance.eClass()
                    .getEStructuralFeature(FilterItemGroupConstants.USE_PROPERTY_TERM.en());
            // Use expects a Boolean.
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value2, instance,
                    fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments,
                    dataBindingsPolicy);
            builder
                    .setFieldValue(FilterItemGroupConstants.USE_PROPERTY_TERM, valueMd);
        } else {
            // If there is no value defined, we need to build the static
            // metadata about default value.
            // Default value is defined as True.
            IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(true);
            // Fixed default of true. With this branch, Use is set on every path, as GroupKind is
            // unless the AndGroup lookup throws.
            builder.setFieldValue(FilterItemGroupConstants.USE_PROPERTY_TERM, defaultValueMd);
        }

        // construct and return metadata object
        return builder.build();
    }

}
