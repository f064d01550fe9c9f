/*
 * Builds, on each call to create, a migration evaluation service that runs TreeSQL over a source
 * and a target views model. Three type-mirror registries are built: one for the old model, one for
 * the new model, and a migration registry that wraps the old one and adds the new types. The types
 * mapping built on the migration registry picks number or string type ids, and that choice sets
 * which database type registry and value converter are built. The same registry, mapping, base
 * value converter and external connections manager are then handed to the bindings, the processor
 * provider and the returned service. Nothing is cached between calls; only the constructor values
 * are shared.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com._1c.dmf.common.DatabaseType
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationMapping
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationService
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationServiceFactory
import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IStringDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.CompositeTypeNumberRegistry
import com.e1c.g5.datalayer.mapping.g5specific.CompositeTypeStringRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping
import com.e1c.g5.datalayer.mapping.g5specific.G5ValueDbConverterProvider
import com.e1c.g5.datalayer.mapping.g5specific.PersistentTypeNumberRegistry
import com.e1c.g5.datalayer.mapping.g5specific.PersistentTypeStringRegistry
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5TypeNumberIdValueDbConverter
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5TypeStringIdValueDbConverter
import com.e1c.g5.datalayer.misc.createDefaultCollator
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.CompoundStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.G5FromBasePrimitiveValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.G5StructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.g5.G5ToBasePrimitiveValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.g5.G5ValueTypeResolver
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.execution.impl.DbBinding
import com.e1c.g5.treesql.execution.impl.NamesBinding
import com.e1c.g5.treesql.execution.impl.TreeSqlProcessorProvider
import com.e1c.g5.treesql.execution.impl.external.ExternalConnectionsManager
import com.e1c.g5.treesql.execution.impl.temp.EmptyTreeSqlTempTablesManagerInternal
import com.e1c.g5.treesql.execution.impl.valuesource.ValueBasedSourceExternalDataSourceFactory
import com.e1c.g5.treesql.g5rt.text.g5RtTextGeneratorFactory
import com.e1c.g5.treesql.internal.lang.schema.FieldExpressionProvider
import com.e1c.g5.treesql.lang.execution.AllAccess
import com.e1c.g5.treesql.lang.execution.Facade
import com.e1c.g5.treesql.parser.TreeSqlParserFactory
import com.e1c.g5.treesql.virtualview.CompoundVirtualViewProcessingProvider
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.datalayer.migration.building.G5ColumnIdInMapping
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5.treesql.internal.lang.transformation.compound.g5specific.G5ExpressionSlicerFactory

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Holds the old and new halves of a migration (type-number lists, blueprint and descendant
 * providers) plus database and calendar settings. typesMappingCreator is called twice per create,
 * once with the new-only registry and once with the migration registry.
 */
class MigrationEvaluationServiceFactory(
    private val typesMappingCreator: (ITypeMirrorLookup) -> G5TypesMapping,
    private val additionalStructuralValueFactoryProvider: IStructuralValueFactoryProvider<IG5Type>,
    private val oldTypeNumbers: List<IG5Type?>,
    private val newTypeNumbers: List<IG5Type?>,
    private val oldBlueprintProvider: IStructuralTypeMirrorBlueprintProvider,
    private val newBlueprintProvider: IStructuralTypeMirrorBlueprintProvider,
    private val oldDescendantTypeProvider: IDescendantTypeProvider,
    private val newDescendantTypeProvider: IDescendantTypeProvider,
    private val dbmsSpecificConversionsProvider: IDBMSSpecificConversionsProvider,
    private val databaseType: DatabaseType,
    private val dbmsVersion: IDbmsVersion?,
    private val beginOfWeek: DayOfWeek,
    private val timeZone: ZoneId,
) : IMigrationEvaluationServiceFactory<
        ITableView,
        ITableField,
        ViewsModel,
        IExpression,
        IExpression,
        IFromListItemParametersHolderImpl.FromListItemWithParams,
        G5ColumnIdInMapping
        >
{

    // Each call builds a fresh graph of objects from the two models and the mapping. The models'
    // entities decide which types each registry knows.
    override fun create(
        sourceModel: ViewsModel,
        targetModel: ViewsModel,
        migrationMapping: IMigrationEvaluationMapping<ITableView, ITableField, IExpression, G5ColumnIdInMapping>
    ): IMigrationEvaluationService<
            IExpression,
            IExpression,
            IFromListItemParametersHolderImpl.FromListItemWithParams,
            G5ColumnIdInMapping>
    {
        // The default alias is used for both parsers, both field-expression providers, the base
        // value converter and the processor, so names resolve the same way everywhere.
        val langAlias = LangAlias.DEFAULT

        // Null entries are dropped here, but the type-number lists keep their nulls when mapped
        // further down.
        val oldTypes = Facade.typesFromViewsG5(sourceModel.entities) + oldTypeNumbers.filterNotNull()
        val newTypes = Facade.typesFromViewsG5(targetModel.entities) + newTypeNumbers.filterNotNull()

        // Old-only registry, used to look up old persistent types and as the base of the migration
        // registry.
        val oldTypeMirrorRegistry = G5TypeMirrorRegistry(
            blueprintProvider = oldBlueprintProvider,
            descendantTypeProvider = oldDescendantTypeProvider,
            types = oldTypes
        )
        // The migration registry is the one the base value converter, the bindings, the processor
        // and the returned service work with. It needs the old registry already built.
        val typeMirrorRegistry = G5MigrationTypeMirrorRegistry(
            oldRegistry = oldTypeMirrorRegistry,
            newBlueprintProvider = newBlueprintProvider,
            newDescendantTypeProvider = newDescendantTypeProvider,
            newTypes = newTypes
        )
        // New-only registry, separate from the migration one. It feeds the field-expression
        // provider handed to the view provider, and in the string-id branch it also feeds the new
        // persistent registry.
        val newTypeMirrorRegistry = G5TypeMirrorRegistry(
            blueprintProvider = newBlueprintProvider,
            descendantTypeProvider = newDescendantTypeProvider,
            types = newTypes
        )

        // The same collator goes to both field-expression providers and the processor, so string
        // comparison rules agree.
        val collator = createDefaultCollator()
        // One function registry is shared by both field-expression providers and the names
        // binding.
        val functionRegistry = Facade.createG5FunctionRegistry()
        // This provider works only in terms of the new model, with a fake base value converter. It
        // is used solely by the view provider for target fields.
        val fieldExpressionProvider = FieldExpressionProvider(
            collator = collator,
            langAlias = langAlias,
            supportEngineerMode = true,
            typesMapping = typesMappingCreator.invoke(newTypeMirrorRegistry),
            typeMirrorRegistry = newTypeMirrorRegistry,
            virtualViewProcessingProvider = CompoundVirtualViewProcessingProvider(emptyList()),
            baseValueConverter = BaseValueConverter.getFake(),
            accessControl = AllAccess,
            functionRegistry = functionRegistry,
            parser = TreeSqlParserFactory.create(
                typeMirrorRegistry = newTypeMirrorRegistry,
                namespaceContext = SystemNamespaceContext,
                namespaceRegistry = INamespaceRegistry.ALL_EXISTS,
                ownerName = null,
                langAlias = langAlias,
                isV8 = false,
                parametersLiteralMode = false
            ),
            textGeneratorFactory = g5RtTextGeneratorFactory,
            beginOfWeek = beginOfWeek,
            timeZone = timeZone,
            disableVirtualTableInlining = false,
            isV8 = false
        )

        // Resolves views for name binding, using the new-only registry and the provider above for
        // target fields and the migration registry otherwise.
        val viewProvider = MigrationViewProvider(
            sourceModel = sourceModel,
            targetModel = targetModel,
            newTypeMirrorRegistry = newTypeMirrorRegistry,
            migrationTypeMirrorRegistry = typeMirrorRegistry,
            targetWithStrippedTargetPrefixFieldExpressionProvider = fieldExpressionProvider,
        )

        // Second mapping, built on the migration registry. Its useNumberTypeId flag decides the
        // branch below, and every later part uses this mapping.
        val typesMapping = typesMappingCreator(typeMirrorRegistry)

        // Maps views and fields to storage according to migrationMapping, using the migration
        // registry and mapping.
        val viewMappingProvider = MigrationViewMappingProvider(
            sourceModel = sourceModel,
            targetModel = targetModel,
            typeMirrorRegistry = typeMirrorRegistry,
            typesMapping = typesMapping,
            migrationMapping = migrationMapping,
        )

        // Both branches must return a registry that implements the interface cast to further down.
        // G5NumberTypeIdMigrationDbTypeRegistry is cast to INumberDbTypeRegistry, and the string
        // one to IStringDbTypeRegistry.
        val dbTypeRegistry: IDbTypeRegistry = if (typesMapping.useNumberTypeId) {
            val oldDbTypeRegistry = CompositeTypeNumberRegistry(
                listOf(
                    PersistentTypeNumberRegistry(
                        oldTypeNumbers.map {
                            // The mapped list has the same length and order as oldTypeNumbers. It
                            // holds null where the entry is null or its mirror is not a Named
                            // structural mirror.
                            it?.let { oldTypeMirrorRegistry.getTypeMirror(it) } as? StructuralTypeMirror.Named
                        }
                    )
                )
            )
            val newDbTypeRegistry = CompositeTypeNumberRegistry(
                listOf(
                    PersistentTypeNumberRegistry(
                        newTypeNumbers.map {
                            // In the number branch, new types are looked up in the migration
                            // registry through their target wrapper. The string branch instead
                            // uses the plain new-only registry.
                            it?.let { typeMirrorRegistry.getTypeMirror(TargetModelUtils.targetType(it)) } as? StructuralTypeMirror.Named
                        }
                    )
                )
            )
            // Combines the old and new number registries into the one registry used for value
            // conversion and the DB binding.
            G5NumberTypeIdMigrationDbTypeRegistry(
                oldRegistry = oldDbTypeRegistry,
                newRegistry = newDbTypeRegistry,
            )
        }
        else {
            // Each string registry also gets the mapping and a registry to resolve through: the
            // migration registry for old types and the new-only registry for new types.
            val oldDbTypeRegistry = CompositeTypeStringRegistry(
                listOf(
                    PersistentTypeStringRegistry(
                        typesMapping,
                        oldTypeNumbers.map {
                            it?.let { oldTypeMirrorRegistry.getTypeMirror(it) } as? StructuralTypeMirror.Named
                        },
                        typeMirrorRegistry
                    )
                )
            )
            val newDbTypeRegistry = CompositeTypeStringRegistry(
                listOf(
                    PersistentTypeStringRegistry(
                        typesMapping,
                        newTypeNumbers.map {
                            // Same positional rule as the old list: null stays null, and mirrors
                            // that are not Named become null.
                            it?.let { newTypeMirrorRegistry.getTypeMirror(it) } as? StructuralTypeMirror.Named
                        },
                        newTypeMirrorRegistry
                    )
                )
            )
            // Unlike the number variant, this one also needs both the migration and the new-only
            // registries.
            G5StringTypeIdMigrationDbTypeRegistry(
                oldRegistry = oldDbTypeRegistry,
                migrationTypeMirrorRegistry = typeMirrorRegistry,
                newTypeMirrorRegistry = newTypeMirrorRegistry,
                newRegistry = newDbTypeRegistry,
            )
        }

        // Follows the same flag as the branch above. If the registry did not implement the
        // matching interface, the cast would throw ClassCastException.
        val valueDbConverterProvider = G5ValueDbConverterProvider(
            typeConverter = if (typesMapping.useNumberTypeId) {
                G5TypeNumberIdValueDbConverter(dbTypeRegistry = dbTypeRegistry as INumberDbTypeRegistry)
            }
            else {
                G5TypeStringIdValueDbConverter(dbTypeRegistry = dbTypeRegistry as IStringDbTypeRegistry)
            }
        )
        // Two separate providers: the old one serves plain types, and the new one serves the real
        // types unwrapped from target wrappers.
        val oldValueFactoryProvider = G5StructuralValueFactoryProvider(structureLayoutExProvider = IStructureLayoutExProvider.DUMMY)
        val newValueFactoryProvider = G5StructuralValueFactoryProvider(structureLayoutExProvider = IStructureLayoutExProvider.DUMMY)
        // Target-model types are served by the new provider, their values wrapped as target values
        val migrationStructuralValueFactoryProvider = object : IStructuralValueFactoryProvider<IG5Type> {
            // Returns a factory for the type, picked by whether it carries a target wrapper.
            override fun find(type: IG5Type): IStructuralValueFactory {
                if (type is TargetModelUtils.ITargetTypeWrapper) {
                    // The new provider is asked for the unwrapped type, because it knows nothing
                    // of target wrappers.
                    val realType = type.realType
                    val valueFactory = newValueFactoryProvider.find(realType)
                    return object : IStructuralValueFactory {
                        // The value is composed as a plain new-model value and then wrapped, so
                        // callers always get a target value back.
                        override fun compose(values: Array<Any>): Any {
                            return TargetModelUtils.targetTypeValue(valueFactory.compose(values))
                        }
                        override fun getFieldValue(value: Any, fieldIndex: Int): Any {
                            // The cast throws ClassCastException if the value was not produced as
                            // a target value, for example by compose above.
                            val realValue = (value as TargetModelUtils.ITargetTypeValueWrapper).realValue
                            // The field value is wrapped again, so reading nested fields keeps
                            // returning target values.
                            return TargetModelUtils.targetTypeValue(valueFactory.getFieldValue(realValue, fieldIndex))
                        }
                    }
                }
                else {
                    // Every type without a target wrapper, the unwrapped old types included, goes
                    // to the old provider.
                    return oldValueFactoryProvider.find(type)
                }
            }
        }
        // Uses the migration registry for both the primitive converters and type resolution. The
        // built-in provider comes first in the list, then the target-aware one above, then the
        // extra one from the constructor.
        val baseValueConverter = BaseValueConverter(
            valueTypeResolver = G5ValueTypeResolver,
            typeMirrorRegistry = typeMirrorRegistry,
            fromBaseConverter = G5FromBasePrimitiveValueConverter(typeMirrorRegistry),
            toBaseConverter = G5ToBasePrimitiveValueConverter(typeMirrorRegistry),
            structuralValueFactoryProvider = CompoundStructuralValueFactoryProvider(listOf(
                G5BaseValueConverter.DATALAYER_BUILTIN_PROVIDER,
                migrationStructuralValueFactoryProvider,
                additionalStructuralValueFactoryProvider
            )),
            langAlias = langAlias,
        )
        // Binds names through the view provider, with no virtual view processing, and converts
        // literals with the base value converter built above.
        val namesBinding = NamesBinding(
            viewProvider,
            CompoundVirtualViewProcessingProvider(emptyList()),
            functionRegistry,
            typeMirrorRegistry,
            baseValueConverter,
        )
        // The mapping, value converter and database type registry here are the same instances the
        // external source factory gets, so values are encoded the same way on both paths.
        val dbBinding = DbBinding(
            typesMapping,
            valueDbConverterProvider,
            dbTypeRegistry,
            viewMappingProvider,
        ) {
            // Inside this block, `it` is the TreeSqlDbFacility context. externalConnectionsManager and
            // the calculators and containers come from it, not from the local
            // externalConnectionsManager declared further down.
            G5ExpressionSlicerFactory(
                typesMapping,
                typeMirrorRegistry,
                externalConnectionsManager = it.externalConnectionsManager,
                dbTypeRegistry,
                viewProvider,
                valueDbConverterProvider,
                it.domainTypeCalculator, it.dbTypeCalculator,
                it.domainFieldLinker, it.parameterContainer, it.derivativeParameterContainer,
                beginOfWeek, langAlias, timeZone)
        }
        // Unlike the first provider, this one uses the migration registry, the migration mapping
        // and the real base value converter. It is the one the processor uses.
        val fieldExpressionProviderForFields = FieldExpressionProvider(
            collator = collator,
            langAlias = langAlias,
            supportEngineerMode = true,
            typesMapping = typesMapping,
            typeMirrorRegistry = typeMirrorRegistry,
            virtualViewProcessingProvider = CompoundVirtualViewProcessingProvider(emptyList()),
            baseValueConverter = baseValueConverter,
            accessControl = AllAccess,
            functionRegistry = functionRegistry,
            parser = TreeSqlParserFactory.create(
                typeMirrorRegistry = typeMirrorRegistry,
                namespaceContext = SystemNamespaceContext,
                namespaceRegistry = INamespaceRegistry.ALL_EXISTS,
                ownerName = null,
                langAlias = langAlias,
                isV8 = false,
                parametersLiteralMode = false
            ),
            textGeneratorFactory = g5RtTextGeneratorFactory,
            beginOfWeek = beginOfWeek,
            timeZone = timeZone,
            disableVirtualTableInlining = false,
            isV8 = false
        )
        // Builds its own value-DB converter provider from dbTypeRegistry, separate from
        // valueDbConverterProvider but over the same registry.
        val valueBasedConnectionFactory = ValueBasedSourceExternalDataSourceFactory(
            typesMapping = typesMapping,
            typeRegistry = typeMirrorRegistry,
            valueDbConverter = G5ValueDbConverterProvider(
                dbTypeRegistry
            ),
            dbTypeRegistry = dbTypeRegistry,
            baseValueConverter = baseValueConverter,
        )
        // The value-based factory is the manager's only source, and the empty list adds no others.
        // The same manager goes to the processor and to the returned service.
        val externalConnectionsManager = ExternalConnectionsManager(
            valueBasedConnectionFactory,
            emptyList()
        )
        // The processor has no temp tables (empty manager) and no type info context, and it
        // supports engineer mode. Week start and time zone must match the values given to the
        // field-expression providers and the slicer factory, so date functions agree.
        val processorProvider = TreeSqlProcessorProvider(
            dbBinding = dbBinding,
            accessControl = AllAccess,
            fieldExpressionProvider = fieldExpressionProviderForFields,
            namesBinding = namesBinding,
            langAlias = langAlias,
            supportEngineerMode = true,
            collator = collator,
            databaseType = databaseType,
            conversionsProvider = dbmsSpecificConversionsProvider,
            dbmsVersion = dbmsVersion,
            tempTablesManagerInternal = EmptyTreeSqlTempTablesManagerInternal,
            textGeneratorFactory = g5RtTextGeneratorFactory,
            externalConnectionsManager = externalConnectionsManager,
            beginOfWeek = beginOfWeek,
            timeZone = timeZone,
            disableTypeValidationOnCompare = false,
            isV8 = false,
            typeInfoContext = TypeInfoContext.Unavailable
        )

        // The service gets the same processor, mapping, migration registry, view mapping,
        // converter and connections manager built above. A new service with its own graph is
        // returned on each call.
        return MigrationEvaluationService(
            treeSqlProcessorProvider = processorProvider,
            typesMapping = typesMapping,
            typeMirrorRegistry = typeMirrorRegistry,
            dbmsSpecificConversionsProvider = dbmsSpecificConversionsProvider,
            viewMappingProvider = viewMappingProvider,
            baseValueConverter = baseValueConverter,
            externalConnectionsManager = externalConnectionsManager,
        )
    }
}
