/*
 * Builds runtime metadata for a DynamicList instance and, for typed lists, records an unmodifiable
 * configuration keyed by the row data type. The inherited producer first builds the value. A
 * compound row type argument is then reported and the value returned as it is. For a single row
 * type whose declared name matches, the main table, alias, fields and joined tables are read from
 * the built properties. Any data binding among them is reported. The collected config is stored in
 * the metadata collector only when the diagnostics reporter holds no errors. The built value is
 * returned without changes on every path.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IObjectValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.IMessageList;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListTypeUnmodifiableConfigBuilder;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.IDynamicListTypeUnmodifiableConfig;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.CustomDynamicListRowDataG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataG5ProjectType;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTablePackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A DynamicList instance value rt metadata builder.
 */
public class DynamicListInstanceRtMetadataProducer extends BaseDynamicListInstanceRtMetadataProducer {

    @Override
    public IValueRtMetadata produceValueMetadata(DynamicListInstance eObject, EObject container,
            EStructuralFeature structuralFeature, Set<IG5Type> typeChain,
            Collection<? extends IEnvironmentType> environmentTypes, DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The base producer's result is only read below, never rebuilt, so every return hands back
        // this same object.
        IValueRtMetadata valueRtMetadata =
                super.produceValueMetadata(eObject, container, structuralFeature, typeChain, environmentTypes,
                        dataBindingsPolicy, services);

        IG5Type specification = eObject.getG5Type();
        // typeArg(0) of the DynamicList generic base is the row data type. Its type set decides
        // between three cases: compound (reported), exactly one type (validated and configured)
        // and empty (nothing done).
        G5GenType typedSpec = specification.getGenericBase(DynamicListG5Type.INSTANCE);
        G5TypeSet rowDataTypeSet = G5TypeSet.typeSet(typedSpec.typeArg(0));
        if (rowDataTypeSet.hasMultipleTypes()) {
            services.diagnosticsReporter().addDiagnostics(container,
                    IMessageList.Messages.unsupported_type_compound());

            // For a compound row type no config is built, but the value still goes back so
            // production can continue.
            return valueRtMetadata;
        }

        if (rowDataTypeSet.size() == 1) {
            IG5Type rowDataType = rowDataTypeSet.getSingleType();
            // The config is built only for object metadata and only when validateTypedRowDataType
            // passes. Custom row types and instances without a row data type name therefore never
            // get a config.
            if (valueRtMetadata instanceof IObjectValueRtMetadata
                    && validateTypedRowDataType(eObject, rowDataType, services)) {
                IObjectValueRtMetadata objValRtMetadata = (IObjectValueRtMetadata)valueRtMetadata;

                // The builder starts with defaults so the stored config is complete even when the
                // instance omits a property. Main table and alias default to empty strings; joined
                // tables and fields default to empty arrays.
                DynamicListTypeUnmodifiableConfigBuilder dsConfig = DynamicListTypeUnmodifiableConfigBuilder.create();

                // init unmodifiable config with default values
                dsConfig.setMainTableTable(ScalarValueRtMetadata.EMPTY_STRING);
                dsConfig.setMainTableAlias(ScalarValueRtMetadata.EMPTY_STRING);
                dsConfig.setJoinedTables(CollectionValueRtMetadata
                        .empty(ArrayG5Type.INSTANCE.specialize(JoinedTableG5Type.INSTANCE.asTypeSet())));
                // Fields default to an empty array over the union of collection-field and
                // plain-field types, the same element types the implicit value producer uses for
                // fields.
                dsConfig.setFields(CollectionValueRtMetadata
                        .empty(ArrayG5Type.INSTANCE.specialize(DynamicListCollectionFieldG5Type.INSTANCE.asTypeSet()
                                .union(DynamicListFieldG5Type.INSTANCE.asTypeSet()))));

                // main table property
                IValueRtMetadata mainTableValue =
                        objValRtMetadata.propertiesMap().get(DynamicListConstants.MAINTABLE_PROPERTY_TERM);
                // A binding on the whole maintable is reported against the instance's MAIN_TABLE
                // feature and leaves both defaults in place. A value of any other kind, including
                // none, is skipped silently.
                if (mainTableValue instanceof IDataBindingValueRtMetadata) {
                    services.diagnosticsReporter().addDiagnostics(eObject, DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__MAIN_TABLE, IMessageList.Messages.typed_dynamic_list_databinding_in_unmodifiable_config());
                } else if (mainTableValue instanceof StructuralValueRtMetadata) {
                    // The sub-property checks need the main table model object because their
                    // diagnostics attach to that object's TABLE or ALIAS feature, not to the list.
                    // When it is missing, a "main table not specified" diagnostic goes on the list
                    // instead.
                    if (eObject.getMainTable() != null) {
                        // Table and alias are handled separately, and each writes its scalar into
                        // the config through its own setter. If one is bound, the other can still
                        // be copied.
                        validateMainTableFieldDataBinding(eObject, mainTableValue, eObject.getMainTable().getValue(),
                                DynamicListTableConstants.TABLE_PROPERTY_TERM,
                                DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__TABLE, services,
                                dsConfig::setMainTableTable);
                        validateMainTableFieldDataBinding(eObject, mainTableValue, eObject.getMainTable().getValue(),
                                DynamicListTableConstants.ALIAS_PROPERTY_TERM,
                                DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__ALIAS, services,
                                dsConfig::setMainTableAlias);
                    } else {
                        services.diagnosticsReporter().addDiagnostics(eObject,
                                DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__MAIN_TABLE, IMessageList.Messages.dynamic_list_main_table_not_specified());
                    }
                }

                // fields property
                IValueRtMetadata fieldsValue =
                        objValRtMetadata.propertiesMap().get(DynamicListConstants.FIELDS_PROPERTY_TERM);
                // The check runs before the copy, and the collection is copied even when bindings
                // were reported. The hasErrors gate below decides whether the config is stored.
                validateDataBindingInCollection(fieldsValue, eObject,
                        DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__FIELDS, services);
                if (fieldsValue instanceof CollectionValueRtMetadata) {
                    dsConfig.setFields((CollectionValueRtMetadata)fieldsValue);
                }

                // joined tables property
                IValueRtMetadata joinedTablesValue =
                        objValRtMetadata.propertiesMap().get(DynamicListConstants.JOINEDTABLES_PROPERTY_TERM);
                // Joined tables follow the same pattern as fields: check for bindings, then
                // replace the empty default only when the value is a collection.
                validateDataBindingInCollection(joinedTablesValue, eObject,
                        DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__JOINED_TABLES, services);
                if (joinedTablesValue instanceof CollectionValueRtMetadata) {
                    dsConfig.setJoinedTables((CollectionValueRtMetadata)joinedTablesValue);
                }
                // hasErrors is asked of the shared reporter, so any error it holds blocks the
                // config, not only the diagnostics added in this method.
                if (!services.diagnosticsReporter().hasErrors()) {
                    // The config is stored under a path derived from the row data type, so each
                    // typed row type gets its own entry.
                    services.metadataCollector().setMetadata(
                            IDynamicListTypeUnmodifiableConfig.path(rowDataType), dsConfig.build());
                }
            }
        }
        return valueRtMetadata;
    }

    /**
     * Ensure that the row data type name matches the inferred generic parameter type.
     * Generate a diagnostic message if it doesn't match.
     *
     * @param instance          the dynamic list instance holding the row data type name
     * @param rowDataType       inferred generic parameter type
     * @param services          produce-time services
     * @return {@code true} if the row data type name matches; {@code false} if it doesn't, if it is empty
     *         or if the row data type is the custom row data type
     */
    private static boolean validateTypedRowDataType(DynamicListInstance instance, IG5Type rowDataType,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // A custom row type or an empty name skips the check entirely and falls through to false
        // without any diagnostic.
        if (!rowDataType.equals(CustomDynamicListRowDataG5Type.INSTANCE)
                && G5Strings.isNotNullOrEmpty(instance.getRowDataTypeName())) {

            // The expected name is derived from the root container's QNames plus the declared
            // name. If the root is not a UserUiComponentDescriptor, qNames stays null.
            QNames qNames = Optional.of(EMFUtils.getRootContainer(instance))
                    .filter(UserUiComponentDescriptor.class::isInstance)
                    .map(UserUiComponentDescriptor.class::cast)
                    .map(
                            descr -> DynamicListRowDataG5ProjectType
                                    .createTypeQNames(descr.getQNames(), instance.getRowDataTypeName()))
                    .orElse(null);

            // When qNames is null this equals call fails, so a list outside a UI component
            // descriptor always gets the mismatch diagnostic.
            if (rowDataType.getSpec().getQNames().equals(qNames)) {
                return true;
            } else {
                // The message carries the declared name and the row type's actual name in the
                // services' language alias. For example, a declared "Order" versus an inferred
                // type named "Invoice" reports both names.
                services.diagnosticsReporter().addDiagnostics(instance,
                        DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__ROW_DATA_TYPE_NAME,
                        IMessageList.Messages.typed_dynamic_list_row_data_type_name_doesnot_match_gen_param_type(
                                instance.getRowDataTypeName(),
                                rowDataType.getSpec().getQNames().getName(services.langAlias())));
            }
        }

        return false;
    }

    /**
     * A binding on the whole collection gives a single diagnostic. Otherwise each structural item
     * is searched, and items of any other kind are ignored.
     */
    private static void validateDataBindingInCollection(IValueRtMetadata valueRtMetadata,
            DynamicListInstance instance,
            EStructuralFeature structuralFeature,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        if (valueRtMetadata instanceof IDataBindingValueRtMetadata) {
            services.diagnosticsReporter().addDiagnostics(instance, structuralFeature,
                    IMessageList.Messages.typed_dynamic_list_databinding_in_unmodifiable_config());
        } else if (valueRtMetadata instanceof CollectionValueRtMetadata) {
            CollectionValueRtMetadata collectionRtMetadata = (CollectionValueRtMetadata)valueRtMetadata;
            // Every diagnostic from the item walk attaches to the list instance's feature passed
            // in, such as FIELDS, not to the nested object that holds the binding.
            collectionRtMetadata.items().stream().filter(StructuralValueRtMetadata.class::isInstance)
                    .map(StructuralValueRtMetadata.class::cast)
                    .forEach(structuralRtMetadata -> validateDataBindingInStructure(structuralRtMetadata, instance,
                            structuralFeature, services));
        }
    }

    /**
     * Walks nested structures depth-first and reports each directly bound field once. For example,
     * an item with two bound fields and one nested structure holding a third bound field yields
     * three diagnostics.
     */
    private static void validateDataBindingInStructure(StructuralValueRtMetadata valRtMetadata,
            DynamicListInstance instance,
            EStructuralFeature structuralFeature,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Nested structures are visited before this level's own bindings are reported, so deeper
        // diagnostics come first.
        valRtMetadata.fieldValues().values().stream()
                .filter(StructuralValueRtMetadata.class::isInstance)
                .map(StructuralValueRtMetadata.class::cast)
                .forEach(structureRtMetadata -> validateDataBindingInStructure(structureRtMetadata, instance,
                        structuralFeature,
                        services));

        valRtMetadata.fieldValues().values().stream().filter(IDataBindingValueRtMetadata.class::isInstance)
                .forEach(dataBindingValue -> services.diagnosticsReporter().addDiagnostics(instance, structuralFeature,
                        IMessageList.Messages.typed_dynamic_list_databinding_in_unmodifiable_config()));
    }

    /**
     * Reads one named sub-property of the main table structure. It reports a binding on it, or
     * passes a scalar to the consumer, which overwrites the config default.
     */
    private static void validateMainTableFieldDataBinding(DynamicListInstance dynamicListInstance,
            IValueRtMetadata valRtMetadata, EObject propInstance, Term propName,
            EStructuralFeature propStructuralFeature,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            Consumer<ScalarValueRtMetadata> fieldValueConsumer) {
        if (valRtMetadata instanceof IDataBindingValueRtMetadata) {
            services.diagnosticsReporter().addDiagnostics(dynamicListInstance,
                    DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__MAIN_TABLE,
                    IMessageList.Messages.typed_dynamic_list_databinding_in_unmodifiable_config());
        } else if (valRtMetadata instanceof StructuralValueRtMetadata) {
            // A missing sub-property does nothing, so the config keeps its empty-string default
            // for that field.
            Optional.ofNullable(((StructuralValueRtMetadata)valRtMetadata).fieldValues().get(propName))
                    .ifPresent(propValueRtMetadata -> {
                        if (propValueRtMetadata instanceof IDataBindingValueRtMetadata) {
                            // Unlike the collection checks, a bound sub-property is reported on
                            // the main table model object with its own feature, pointing at the
                            // exact table or alias setting.
                            services.diagnosticsReporter().addDiagnostics(propInstance, propStructuralFeature,
                                    IMessageList.Messages.typed_dynamic_list_databinding_in_unmodifiable_config());
                        } else if (propValueRtMetadata instanceof ScalarValueRtMetadata) {
                            // Only scalar values reach the config; a sub-property holding any
                            // other kind of value is silently ignored and the default stays.
                            fieldValueConsumer.accept((ScalarValueRtMetadata)propValueRtMetadata);
                        }
                    });
        }
    }
}
