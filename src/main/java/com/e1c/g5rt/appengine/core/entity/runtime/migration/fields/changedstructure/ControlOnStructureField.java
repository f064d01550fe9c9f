/*
 * Builds migration controls for an existing field whose type domain holds a structural type, by
 * turning each structural type into a view of its member fields and running every registered
 * converter on each member. getConvertCondition selects such fields. For each structural target
 * type, createControl finds the matching source type, builds a StructureComparisonContext and a
 * NewStructureViewParametersHolder, then dispatches each member field to the converters whose
 * condition matches. The converter set contains this instance, so members that are themselves
 * structures take the same path recursively.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.changedstructure;

import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.IStructureControlOnFieldConverter;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5OnField;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class ControlOnStructureField implements IControlOnFieldG5Converter {
    /**
     * Converters tried on each structure member. This instance is included, which is how nested
     * structures are handled.
     */
    private final Set<IControlOnFieldG5Converter> controlOnFieldConverters;

    @Inject
    ControlOnStructureField(Set<IStructureControlOnFieldConverter> controlOnFieldConverters) {
        // ImmutableSet keeps insertion order, so this converter is tried before the injected ones,
        // and a duplicate entry is kept only once.
        this.controlOnFieldConverters = ImmutableSet.<IControlOnFieldG5Converter>builder()
                .add(this)
                .addAll(controlOnFieldConverters)
                .build();
    }

    @Override
    public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
        // Matches only fields that Correlations does not report as new and whose type domain is
        // present and contains at least one storable structural type.
        return CommonPredicates.and(CommonPredicates.not(Correlations.isNewField()),
                hasStructuralType(ConverterPredicates.typeDomain()));
    }

    @Override
    public List<ControlG5OnField> createControl(IG5MigrationComparisonContext context,
                                                INewFieldParametersHolder newField) {
        final ImmutableList.Builder<ControlG5OnField> result = ImmutableList.builder();
        // The correlated source field is resolved once and shared by every structural type in the
        // loop below.
        final IFromListItemFieldParametersHolder fromSource = Correlations.fieldFromSource(context, newField);

        for (IG5Type targetType : newField.getTypeDomain().getTypesSet()) {
            // The target type is unwrapped first so that the instanceof check and the lookups
            // below work on the underlying type.
            final IG5Type type = TargetModelUtils.unwrapType(targetType);

            if (type instanceof IG5StructuralType) {
                // Null when the source has no matching type; the structure context is then built
                // with a null source type.
                IG5Type fromSourceType = ChangedStructureField.typeFromSource(context, fromSource, type);
                if (fromSourceType != null) {
                    // A source counterpart of a structural type must also be structural. Any other
                    // type fails with IllegalStateException naming its class.
                    Preconditions.checkState(
                            fromSourceType instanceof IG5StructuralType,
                            "Expected " + IG5StructuralType.class.getSimpleName()
                                    + ", but got " + fromSourceType.getClass()
                                    + " (" + fromSourceType + ")");
                }

                // Structure-level context: it keeps the outer source item, the row source and the
                // outer field's convert expression, so member converters read from the enclosing
                // field.
                final StructureComparisonContext stContext = new StructureComparisonContext(context,
                        fromSource,
                        context.getRowSource(),
                        fromSourceType,
                        null,
                        context.getConvertExpression(newField));

                // With a blueprint, the view takes member type domains and default values from it
                // rather than from a name-to-type function.
                final StructuralTypeMirrorBlueprint newBlueprint = context.getNewBlueprint(type);
                NewStructureViewParametersHolder structureView = ChangedStructureField.createNewStructureView(
                        newField.getOwnView(context),
                        (StructuralTypeMirror) context.getNewTypeMirror(type),
                        (IG5StructuralType) type, newBlueprint,
                        null);

                //noinspection unchecked
                for (StructuralTypeMirrorBlueprint.Field fieldBlueprint : newBlueprint.getFields()) {
                    // Each blueprint field is looked up in the view by its English name, so names
                    // in the blueprint and the type mirror must agree.
                    final INewFieldParametersHolder field =
                            structureView.getField(fieldBlueprint.getNameTerm().en());
                    for (IControlOnFieldG5Converter converter : this.controlOnFieldConverters) {
                        // All matching converters contribute, so one member can collect controls
                        // from several converters, including this one when the member is itself a
                        // structure.
                        if (converter.getConvertCondition().match(stContext, field)) {
                            result.addAll(converter.createControl(stContext, field));
                        }
                    }
                }
            }
        }
        // Empty when no type in the domain is structural.
        return result.build();
    }

    /**
     * True only when the type-domain pointer is present for the holder and one of its types is a
     * storable structural type. An absent domain yields false, not an error.
     */
    private static <Field extends IFieldParametersHolder<?, ?>>
    IPredicate<Field, IG5ComparisonContext> hasStructuralType(
            IParameterPointer<Field, IG5ComparisonContext, TypeDomain> typeDomain
    ) {
        return (context, parametersHolder) ->
                typeDomain.isPresent(context, parametersHolder)
                        && StreamSupport.stream(typeDomain.value(context, parametersHolder).getTypesSet())
                                .anyMatch(type -> type instanceof IG5StorableStructuralType);
    }
}
