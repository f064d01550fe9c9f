/*
 * Supplies the default metadata value of a DynamicList component. supports accepts a spec only
 * when its spec is the DynamicListG5Type singleton. fillPropertyMapForImplicitValue then writes
 * one entry per property into the builder. For maintable, fields, filter, sorting and joinedTables
 * it asks the produce-time services for the implicit value of that property's type. The parameters
 * entry is built directly as an empty array. produceImplicitValueMetadata casts the spec and
 * passes it to the inherited createImplicitValueMd.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.SortingItemG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableG5Type;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Producer of the metadata implicit (default) value of a DynamicList component.
 * Fills in the maintable, fields, filter, sorting and joinedTables properties with their implicit values
 * and the parameters property with an empty collection.
 */
public final class DynamicListImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
    implements IImplicitValueRtMetadataProducer {

    /**
     * Ready-made shared instance for callers outside injection. The class declares no fields, so
     * one object can serve every caller.
     */
    public static final DynamicListImplicitValueRtMetadataProducer INSTANCE =
            new DynamicListImplicitValueRtMetadataProducer();

    /**
     * Injectable no-argument constructor. The generated Dagger factory calls it to create a new
     * producer on every request.
     */
    @Inject
    public DynamicListImplicitValueRtMetadataProducer() {
    }

    @Override
    public boolean supports(IG5Type spec) {
        // Compares by reference against the DynamicListG5Type singleton, so a spec qualifies only
        // when getSpec returns that exact object.
        return spec.getSpec() == DynamicListG5Type.INSTANCE;
    }

    /**
     * The six entries are added in a fixed order: maintable, fields, filter, sorting,
     * joinedTables, parameters. Each value is computed independently of the others. A new
     * NullDiagnosticRegistrar is created for each services call, because this method receives no
     * registrar of its own.
     */
    @Override
    public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type spec,
            Collection<? extends IEnvironmentType> environmentTypes,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Throws ClassCastException if the spec passed in is not a G5GenType.
        G5GenType componentType = (G5GenType) spec;
        G5TypeSet rowDataTypeSet = G5TypeSet.typeSet(componentType.typeArg("RowDataType")); //$NON-NLS-1$
        G5TypeSet rowDataKeyTypeSet = G5TypeSet.typeSet(IGeneric.resolve(
                G5TypeVariableChain.typeVariableChain("RowDataType", "RowDataKeyType"), //$NON-NLS-1$ //$NON-NLS-2$
                IGeneric.G5TypeResolveContext.resolveContext(componentType)));

        // maintable property
        IValueRtMetadata implicitValueMd =
            services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(DynamicListTableG5Type.INSTANCE),
                environmentTypes, NullDiagnosticRegistrar.create());
        // maintable gets the implicit value of the table type, a single object value rather than a
        // collection.
        builder.addPropertiesMap(DynamicListConstants.MAINTABLE_PROPERTY_TERM, implicitValueMd);

        // fields property (collection)
        implicitValueMd = services
                .produceImplicitValueMetadataOrThrow(
                        G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                                DynamicListFieldG5Type.INSTANCE,
                                DynamicListCollectionFieldG5Type.INSTANCE))),
                        environmentTypes, NullDiagnosticRegistrar.create());
        // The element type set is the union of plain and collection field types, so the array's
        // default may hold either kind, matching the element types used for fields elsewhere.
        builder.addPropertiesMap(DynamicListConstants.FIELDS_PROPERTY_TERM, implicitValueMd);

        // filter property
        implicitValueMd =
            services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE),
                environmentTypes, NullDiagnosticRegistrar.create());
        // filter is a single filter item group object, not an array.
        builder.addPropertiesMap(DynamicListConstants.FILTER_PROPERTY_TERM, implicitValueMd);

        // sorting property (collection)
        implicitValueMd =
                services.produceImplicitValueMetadataOrThrow(
                        G5TypeSet.typeSet(ArrayG5Type.INSTANCE
                                .specialize(G5TypeSet.typeSet(SortingItemG5Type.INSTANCE))),
                        environmentTypes, NullDiagnosticRegistrar.create());
        // sorting is an array specialized on SortingItemG5Type alone.
        builder.addPropertiesMap(DynamicListConstants.SORTING_PROPERTY_TERM, implicitValueMd);

        // joinedTables property (collection)
        implicitValueMd =
                services.produceImplicitValueMetadataOrThrow(
                        G5TypeSet.typeSet(ArrayG5Type.INSTANCE
                                .specialize(G5TypeSet.typeSet(JoinedTableG5Type.INSTANCE))),
                        environmentTypes, NullDiagnosticRegistrar.create());
        // joinedTables is an array specialized on JoinedTableG5Type.
        builder.addPropertiesMap(DynamicListConstants.JOINEDTABLES_PROPERTY_TERM, implicitValueMd);
        
        // parameters property (empty collection)
        implicitValueMd = CollectionValueRtMetadata.of(
                        ArrayG5Type.INSTANCE
                                .specialize(G5TypeSet.typeSet(DynamicListParameterG5Type.INSTANCE)),
                        Collections.emptyList());
        // The services are bypassed for parameters: the value is an explicitly empty array of
        // parameter items, so no element default is ever produced for it.
        builder.addPropertiesMap(DynamicListConstants.PARAMETERS_PROPERTY_TERM, implicitValueMd);

    }

    /**
     * Performs the same G5GenType cast as fillPropertyMapForImplicitValue. It then passes both the
     * raw spec and the cast form to the inherited createImplicitValueMd together with the
     * environment types and services.
     */
    @Override
    public IValueRtMetadata produceImplicitValueMetadata(IG5Type spec,
            Collection<? extends IEnvironmentType> environmentTypes,
            IDiagnosticRegistrar diagnosticRegistrar,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        G5GenType componentType = (G5GenType) spec;
        return createImplicitValueMd(spec, componentType, environmentTypes, services);
    }
}
