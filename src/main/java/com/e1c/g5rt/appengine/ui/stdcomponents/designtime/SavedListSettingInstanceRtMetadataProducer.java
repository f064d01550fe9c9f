/*
 * Builds structural runtime metadata, typed as the saved list setting type, for a saved list
 * setting instance by filling three fields in a fixed order: name, sorting and filter. Each field
 * follows the same three-way choice. A value found in the resolved-values container wins.
 * Otherwise the instance's own value is converted through the subsystem services against the
 * field's expected type. Otherwise an implicit default for that type is requested. When no default
 * is available, a diagnostic is reported on the container object and the field is left out, so the
 * built result can hold fewer than three fields.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.SortingItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SavedListSettingConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SavedListSettingG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/** Производитель метаданных для типа {@link SavedListSettingInstance}. */
public final class SavedListSettingInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<SavedListSettingInstance>
{

    /**
     * Has no dependencies; the injection annotation lets the dependency-injection graph build it
     * with this no-argument constructor, as the factory does.
     */
    @Inject
    public SavedListSettingInstanceRtMetadataProducer()
    {
    }

    @Override
    public boolean supports(Object value)
    {
        // Accepts only saved list setting instances; a null value gives false because instanceof
        // is false for null.
        return value instanceof SavedListSettingInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
        SavedListSettingInstance instance,
        EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Created fresh on each call, so nothing resolved in one call carries into the next; its
        // lookups use the English form of each property term as the key.
        SavedListSettingResolvedValues resolvedValues = new SavedListSettingResolvedValues();
        // The builder collects fields in the order they are set below, and build() at the end
        // turns them into the result.
        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().//
            setType(SavedListSettingG5Type.INSTANCE);
        {
            // A resolved value takes priority over the name stored on the instance; the stored
            // name is consulted only when nothing is resolved.
            IValueRtMetadata resolved = resolvedValues.getResolvedName();
            Object value = instance.getName();
            if (resolved != null)
            {
                builder.setFieldValue(SavedListSettingConstants.NAME_PROPERTY_TERM, resolved);
            }
            else if (value != null)
            {
                // The EMF feature is looked up by the English form of the term, so the model's
                // feature name must match it; the feature tells the converter where in the
                // instance the value lives.
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
                    SavedListSettingConstants.NAME_PROPERTY_TERM.en());
                // Converts the stored name against a string-only type set; as the method name
                // says, an implicit default may come back in place of a converted value.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                    value,
                    instance,
                    fieldFeature,
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    environments,
                    dataBindingsPolicy);
                builder.setFieldValue(SavedListSettingConstants.NAME_PROPERTY_TERM, valueMd);
            }
            else
            {
                // With no stored name, the implicit value for the string type is requested; the
                // null registrar is passed so that a missing default is handled by the null check
                // below rather than recorded through it.
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    environments,
                    NullDiagnosticRegistrar.create());
                if (implicitValueMd == null)
                {
                    // The diagnostic is attached to the container, not the instance, and names the
                    // property in the language given by services.langAlias(); no field is set for
                    // name in this case.
                    services.diagnosticsReporter().addDiagnostics(
                        container,
                        IMessageList.Messages.property_has_no_default_value(
                            SavedListSettingConstants.NAME_PROPERTY_TERM.inLang(services.langAlias())));
                }
                else
                {
                    builder.setFieldValue(SavedListSettingConstants.NAME_PROPERTY_TERM, implicitValueMd);
                }
            }
        }
        {
            // Sorting follows the same rules as name, but its expected type is an array whose
            // elements are sorting items.
            IValueRtMetadata resolved = resolvedValues.getResolvedSorting();
            Object value = instance.getSorting();
            if (resolved != null)
            {
                builder.setFieldValue(SavedListSettingConstants.SORTING_PROPERTY_TERM, resolved);
            }
            else if (value != null)
            {
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
                    SavedListSettingConstants.SORTING_PROPERTY_TERM.en());
                // The stored sorting value is converted against the array-of-sorting-items type
                // set; this type expression and the one in the default branch must stay identical.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                    value,
                    instance,
                    fieldFeature,
                    G5TypeSet.typeSet(
                        ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SortingItemG5Type.INSTANCE))),
                    environments,
                    dataBindingsPolicy);
                builder.setFieldValue(SavedListSettingConstants.SORTING_PROPERTY_TERM, valueMd);
            }
            else
            {
                // Same array-of-sorting-items type as the conversion above, so the default matches
                // the type a stored value would have.
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SortingItemG5Type.INSTANCE))),
                    environments,
                    NullDiagnosticRegistrar.create());
                if (implicitValueMd == null)
                {
                    // Reports the missing sorting default on the container and leaves the sorting
                    // field unset.
                    services.diagnosticsReporter().addDiagnostics(
                        container,
                        IMessageList.Messages.property_has_no_default_value(
                            SavedListSettingConstants.SORTING_PROPERTY_TERM.inLang(services.langAlias())));
                }
                else
                {
                    builder.setFieldValue(SavedListSettingConstants.SORTING_PROPERTY_TERM, implicitValueMd);
                }
            }
        }
        {
            // Filter follows the same rules, but expects a single filter item group, not an array.
            IValueRtMetadata resolved = resolvedValues.getResolvedFilter();
            Object value = instance.getFilter();
            if (resolved != null)
            {
                builder.setFieldValue(SavedListSettingConstants.FILTER_PROPERTY_TERM, resolved);
            }
            else if (value != null)
            {
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
                    SavedListSettingConstants.FILTER_PROPERTY_TERM.en());
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                    value,
                    instance,
                    fieldFeature,
                    G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE),
                    environments,
                    dataBindingsPolicy);
                builder.setFieldValue(SavedListSettingConstants.FILTER_PROPERTY_TERM, valueMd);
            }
            else
            {
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE),
                    environments,
                    NullDiagnosticRegistrar.create());
                if (implicitValueMd == null)
                {
                    // Reports the missing filter default on the container and leaves the filter
                    // field unset.
                    services.diagnosticsReporter().addDiagnostics(
                        container,
                        IMessageList.Messages.property_has_no_default_value(
                            SavedListSettingConstants.FILTER_PROPERTY_TERM.inLang(services.langAlias())));
                }
                else
                {
                    builder.setFieldValue(SavedListSettingConstants.FILTER_PROPERTY_TERM, implicitValueMd);
                }
            }
        }
        // Fields that had no resolved value, no stored value and no default are absent from the
        // built metadata.
        return builder.build();
    }

}
