/*
 * Dagger module that wires process-scoped services for entity values: an attribute value
 * serializer, a digest computer, and a set of per-class value serializers. Through the nested
 * MigrationServices module it also fills multibound sets of migration field converters, view
 * converters, filters, controls and control-result processors, and each consumer receives its set
 * as one injected collection. Several implementations are added to both a flat set and a structure
 * set, such as IFieldConverter and IStructureFieldConverter. Each @Binds and @Provides here
 * carries @ProcessScope, so its result is cached for the life of a process-scoped component.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;
import com.e1c.g5rt.appengine.core.entity.common.IAttributeValueClassSerializer;
import com.e1c.g5rt.appengine.core.entity.common.IAttributeValueSerializer;
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.AttributeValueSerializer;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.ValueDigestComputer;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DateLikeToInstantMaxValueControl;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DateLikeToInstantMaxValueControlResultProcessor;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DecreasedMinOrMaxValueRangeControl;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DecreasedMinOrMaxValueRangeControlResultProcessor;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedEnumItemControl;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedOwnersControl;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedTypeFromTypeFieldControl;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedTypeFromTypeFiledControlResultProcessor;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.EntityControlResultProcessor;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.EnumControlResultProcessor;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.IStructureControlOnFieldConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.InstantToDateLikeMinValueControl;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.InstantToDateLikeMinValueControlResultProcessor;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.ReducedArrayAttrTypeControl;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.DateLikeTypeSwapField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.DecreaseFractionalPartLengthField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.DecreaseIntegerPartLengthField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.DecreaseStringFacetField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.DeletedTypesField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.EnumReorderItemsFieldConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.FromSourceField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.IStructureFieldConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.NewField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.changedstructure.ChangedStructureField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.changedstructure.ControlOnStructureField;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.CleanDeletedEnumItemOnChangeFilter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearDeletedTypesOnChangeFilter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearOnChangeFilter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearOnChangeInnerFilter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.DeletedTypeNumbersFilter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.RegisterRecordKeyReferenceFilterConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.RenamedTypeNumbersFilter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.views.FromOldViewConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.views.InnerViewFromOldConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.views.NewPrimitiveTypeNumbersConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.views.NewTypeNumbersConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.views.RenamedTypeNumbersConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IInnerViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

import java8.util.Sets;

/**
 * Including MigrationServices means any component installing this module also gets every migration
 * set contribution; without the include those sets would lack these elements.
 */
@Module(
    includes = {
        ProcessEntityServices.MigrationServices.class,
    }
)
public interface ProcessEntityServices {

    // Anything that injects IAttributeValueSerializer receives AttributeValueSerializer, built
    // once per process scope.
    @Binds
    @ProcessScope
    IAttributeValueSerializer valueSerializer(AttributeValueSerializer entry);

    // @Multibinds declares the set without adding to it, so injecting it still compiles and yields
    // an empty set when no module contributes a class serializer.
    @Multibinds
    Set<IAttributeValueClassSerializer<?>> valueClassSerializers();

    // Maps IValueDigestComputer onto ValueDigestComputer, again cached per process scope.
    @Binds
    @ProcessScope
    IValueDigestComputer digestComputer(ValueDigestComputer entry);

    // An abstract class rather than an interface so it can hold static @Provides methods next to
    // the abstract @Binds ones; Dagger calls the static methods without creating a module
    // instance.
    @Module
    abstract class MigrationServices {

        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlOnFieldG5Converter
        deletedOwnersControl(DeletedOwnersControl deletedOwnersControl);

        @Provides
        @ProcessScope
        @ElementsIntoSet
        static Set<IControlOnFieldG5Converter> controlOnFieldConverts() {
            // @Binds cannot pass a RestrictionType argument, so the MIN and MAX variants are built
            // with new; Sets.of returns an immutable set and rejects duplicate elements, so the
            // two instances must not compare equal.
            return Sets.of(
                new DecreasedMinOrMaxValueRangeControl(DecreasedMinOrMaxValueRangeControl.RestrictionType.MIN),
                new DecreasedMinOrMaxValueRangeControl(DecreasedMinOrMaxValueRangeControl.RestrictionType.MAX)
            );
        }

        /**
         * Same pair for the structure-level set; since Sets.of infers
         * Set<IStructureControlOnFieldConverter> here, DecreasedMinOrMaxValueRangeControl
         * implements both control interfaces.
         */
        @Provides
        @ProcessScope
        @ElementsIntoSet
        static Set<IStructureControlOnFieldConverter> structureDecreaseMinOrMaxValueControl() {
            // These are separate objects from the ones in controlOnFieldConverts, because each
            // method calls new on its own.
            return Sets.of(
                new DecreasedMinOrMaxValueRangeControl(DecreasedMinOrMaxValueRangeControl.RestrictionType.MIN),
                new DecreasedMinOrMaxValueRangeControl(DecreasedMinOrMaxValueRangeControl.RestrictionType.MAX)
            );
        }


        /**
         * ReducedArrayAttrTypeControl goes into the flat control set only; no structure-set
         * binding for it is declared here.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlOnFieldG5Converter deletedTypeFromArrayAttrControl(
            ReducedArrayAttrTypeControl reducedArrayAttrTypeControl);

        /**
         * DeletedTypeFromTypeFieldControl is bound twice, here and in the next method, so it
         * appears in both the flat and the structure control sets.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlOnFieldG5Converter deletedTypeFromTypeFieldControl(
            DeletedTypeFromTypeFieldControl deletedTypeFromTypeFieldControl);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureControlOnFieldConverter structureDeletedTypeFromTypeFieldControl(
            DeletedTypeFromTypeFieldControl deletedTypeFromTypeFieldControl);

        /**
         * DateLikeToInstantMaxValueControl, and InstantToDateLikeMinValueControl below, follow the
         * same pairing: one flat and one structure binding each.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlOnFieldG5Converter dateLikeToInstantMaxValueControl(
            DateLikeToInstantMaxValueControl dateLikeToInstantMaxValueControl);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureControlOnFieldConverter structureDateLikeToInstantMaxValueControl(
            DateLikeToInstantMaxValueControl dateLikeToInstantMaxValueControl);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlOnFieldG5Converter instantToDateLikeMinValueControl(
            InstantToDateLikeMinValueControl instantToDateLikeMinValueControl);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureControlOnFieldConverter structureInstantToDateLikeMinValueControl(
            InstantToDateLikeMinValueControl instantToDateLikeMinValueControl);

        /**
         * These four processors join Set<IControlResultProcessor>, whose element type comes from
         * the data layer runtime SPI package; the entity and enum processors further down join the
         * same set.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlResultProcessor deletedTypeFromTypeFiledControlResultProcessor(
            DeletedTypeFromTypeFiledControlResultProcessor processor);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlResultProcessor decreasedMinOrMaxValueRangeControlResultProcessor(
            DecreasedMinOrMaxValueRangeControlResultProcessor processor);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlResultProcessor dateLikeToInstantMaxValueControlResultProcessor(
            DateLikeToInstantMaxValueControlResultProcessor processor);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlResultProcessor instantToDateLikeMinValueControlResultProcessor(
            InstantToDateLikeMinValueControlResultProcessor processor);

        /**
         * FromSourceField is a converter in both field sets; most field converters below repeat
         * this IFieldConverter plus IStructureFieldConverter pairing.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IFieldConverter fromSourceFieldConverter(FromSourceField value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureFieldConverter fromSourceFieldConverterForStructures(FromSourceField value);

        /**
         * ChangedStructureField is added only to the flat IFieldConverter set, with no structure
         * counterpart.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IFieldConverter changedStructureFieldConverter(ChangedStructureField value);

        /**
         * From here through NewField every field converter has two bindings, so each one shows up
         * both in Set<IFieldConverter> and in Set<IStructureFieldConverter>; dropping either
         * binding removes it from that set alone.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IFieldConverter decreaseStringFacetFieldConverter(DecreaseStringFacetField value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureFieldConverter decreaseStringFacetFieldConverterForStructures(
            DecreaseStringFacetField field);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IFieldConverter decreaseIntegerPartLengthField(DecreaseIntegerPartLengthField value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureFieldConverter decreaseIntegerPartLengthFieldForStructures(
            DecreaseIntegerPartLengthField value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IFieldConverter decreaseFractionalPartLengthField(DecreaseFractionalPartLengthField value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureFieldConverter decreaseFractionalPartLengthFieldForStructures(
            DecreaseFractionalPartLengthField value);

        /**
         * DeletedTypesField follows the same two-set pattern as the converters above.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IFieldConverter deletedTypesFieldConverter(DeletedTypesField value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureFieldConverter deletedTypesFieldConverterForStructures(DeletedTypesField value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IFieldConverter dateLikeTypeConverter(DateLikeTypeSwapField value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureFieldConverter dateLikeTypeConverterForStructures(DateLikeTypeSwapField value);

        /**
         * NewField is the last converter in this paired run.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IFieldConverter newFieldConverter(NewField value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureFieldConverter newFieldConverterForStructures(NewField value);

        /**
         * FromOldViewConverter joins Set<IViewConverter>, the same set the three type-number view
         * converters below add to.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IViewConverter fromOldViewConverter(FromOldViewConverter value);

        /**
         * InnerViewFromOldConverter goes into a separate set, Set<IInnerViewConverter>, and not
         * into the IViewConverter set.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IInnerViewConverter multipleFieldViewConverter(InnerViewFromOldConverter value);

        /*Entity Control Processors*/
        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlResultProcessor entityControlResultProcessor(EntityControlResultProcessor value);


        /*filters*/
        @Binds
        @ProcessScope
        @IntoSet
        abstract IFilterOnFieldG5Converter deletedTypeNumbersFilter(DeletedTypeNumbersFilter value);

        /**
         * RenamedTypeNumbersFilter joins Set<IFilterOnFieldG5Converter> alongside
         * DeletedTypeNumbersFilter; the Set<IFilterG5Converter> filled further down is a different
         * set.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IFilterOnFieldG5Converter renamedTypeNumbersFilter(RenamedTypeNumbersFilter value);

        /**
         * The three type-number converters from here down all contribute to Set<IViewConverter>.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IViewConverter newTypeNumbersConverter(NewTypeNumbersConverter value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IViewConverter renamedTypeNumbersConverter(RenamedTypeNumbersConverter value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IViewConverter newPrimitiveTypeNumbersConverter(NewPrimitiveTypeNumbersConverter value);

        /**
         * ControlOnStructureField is bound only into the flat control set.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlOnFieldG5Converter controlOnStructureField(ControlOnStructureField controlOnStructureField);

        /**
         * DeletedEnumItemControl is contributed to both control sets, here and in the next method.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlOnFieldG5Converter deletedEnumItemControl(DeletedEnumItemControl deletedEnumItemControl);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureControlOnFieldConverter structureDeletedEnumItemControl(
            DeletedEnumItemControl deletedEnumItemControl);

        /**
         * EnumReorderItemsFieldConverter also gets both field-converter bindings.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IFieldConverter enumReorderItemsFieldConverter(EnumReorderItemsFieldConverter value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IStructureFieldConverter enumReorderItemsFieldConverterInStructures(
            EnumReorderItemsFieldConverter value);

        /**
         * EnumControlResultProcessor joins the same Set<IControlResultProcessor> as the processors
         * above.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IControlResultProcessor enumControlResultProcessor(EnumControlResultProcessor value);

        /**
         * ClearOnChangeFilter and ClearOnChangeInnerFilter go into Set<IFilterG5Converter>, while
         * the two methods after them add to Set<IFilterOnFieldG5Converter>.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IFilterG5Converter clearOnChangeFilter(ClearOnChangeFilter value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IFilterG5Converter clearOnChangeInnerFilter(ClearOnChangeInnerFilter value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IFilterOnFieldG5Converter clearDeletedTypesOnChangeFilter(ClearDeletedTypesOnChangeFilter value);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IFilterOnFieldG5Converter cleanDeletedEnumItemOnChangeFilter(
            CleanDeletedEnumItemOnChangeFilter cleanDeletedEnumItemOnChangeFilter);

        @Binds
        @ProcessScope
        @IntoSet
        abstract IFilterG5Converter processesViewConverter(RegisterRecordKeyReferenceFilterConverter converter);
    }
}
