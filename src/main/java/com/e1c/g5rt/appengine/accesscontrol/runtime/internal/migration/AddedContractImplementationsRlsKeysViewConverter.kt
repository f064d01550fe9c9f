/*
 * Builds migration row sources that supply RLS key rows for contract implementations added to the
 * main contract view. The convert condition requires the contract RLS keys table parameter and at
 * least one added implementation. createRowSources then walks the added implementations and picks
 * a query builder by the kind of key source registered for each one. The constant kind yields one
 * fixed row, the access descriptors kind splits stored hash concatenations into rows, and the RLS
 * keys kind copies an existing keys view. Every builder emits the same three columns (permissions
 * data, key hash and implementation type), so the resulting row sources share one shape.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration

import com._1c.dmf.comparator.predicates.CommonPredicates
import com._1c.dmf.comparator.predicates.IPredicate
import com._1c.dmf.model.configuration.Parameter
import com.e1c.g5.datalayer.views.impl.FRAGMENT_FIELD_NAME
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5.treesql.dsl.QueryConstruct
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder
import com.e1c.g5.treesql.dsl.SelectList
import com.e1c.g5.treesql.dsl.ViewWithoutAlias
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.IContractImplRlsSourceAccessDescriptors
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.IContractImplRlsSourceConstant
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.IContractImplRlsSourceRlsKeys
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.runtime.migration.ContractMigrationUtils
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ParametersHolders
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableList

/**
 * Discovers added contract implementations within the main contract table and creates rows sources with their rls keys
 */
@ProcessScope
object AddedContractImplementationsRlsKeysViewConverter : IViewConverter {

    /**
     * Both checks must hold, and has() is listed first. A view accepted here has at least one
     * added implementation, yet createRowSources may still return nothing if every implementation
     * is skipped or its builder returns null.
     */
    override fun getConvertCondition(): IPredicate<INewViewParametersHolder, IViewComparisonContext> {
        return CommonPredicates.and(
            CommonPredicates.has(Parameters.CONTRACT_RLS_KEYS_TABLE),
            hasAddedImplementations())
    }

    override fun createRowSources(
        context: IViewComparisonContext,
        newView: INewViewParametersHolder
    ): Collection<IFromListItemParametersHolderImpl> {
        // The main view is resolved the same way as in hasAddedImplementations, so the condition
        // and the conversion see the same list of added implementations.
        val mainViewName = Parameters.CONTRACT_MAIN_VIEW.value(context, newView)
        val mainView = newView.getModel(context).getView(mainViewName)

        val addedImplementations = ContractMigrationUtils.addedImplementations(context, mainView)

        // Maps each implementation type to its key source; the lookup below uses the type as key.
        val keySources = Parameters.CONTRACT_IMPLEMENTATION_RLS_KEYS_SOURCES.value(context, newView)
        val sources = ImmutableList.builder<IFromListItemParametersHolderImpl>()

        // Each added implementation is handled on its own and contributes at most one row source.
        for (type in addedImplementations) {
            if (context.sourceModel.findView(type.typePack.entityViewName) == null) {
                // Doesn't migrate if doesn't have entity view
                continue
            }
            // An implementation that passed the entity view check must have a registered key
            // source; a missing entry fails the whole conversion rather than dropping its keys
            // silently.
            val keySource = keySources[type]
                ?: throw IllegalStateException("Rls keys source not found for $type")

            // Only the two view-based builders can return null; the constant builder always
            // produces a source.
            val source: IFromListItemParametersHolderImpl? = when (keySource) {
                is IContractImplRlsSourceConstant -> {
                    constantKeySource(context, newView, type, keySource.accessKeyHash())
                }
                is IContractImplRlsSourceAccessDescriptors -> {
                    accessDescriptorsKeySource(context, newView, type, keySource.accessDescriptorsViewName())
                }
                is IContractImplRlsSourceRlsKeys -> {
                    rlsKeysKeySource(context, newView, type, keySource.rlsKeysViewName())
                }
                else -> throw IllegalStateException("Unknown rls keys source $keySource for $type")
            }
            // A null source means the referenced view has no permissions data field, so that
            // implementation adds no rows.
            if (source != null) {
                sources.add(source)
            }
        }

        // The result is immutable and may be empty.
        return sources.build()
    }

    /**
     * Produces a single-row query with no FROM clause; permissions data is the undefined value.
     * For example, hash H and type T give one row (undefined, H, target type of T).
     */
    private fun constantKeySource(
        context: IViewComparisonContext,
        view: INewViewParametersHolder,
        type: IEntityType,
        keyHash: ByteString
    ): IFromListItemParametersHolderImpl {
        // The parameter tags the holder with its implementation type, and the name is the prefix
        // plus the view name; for a view named Keys it becomes AddedCntrImplRlsConstantKeys.
        return ParametersHolders.fromQuery(
            QueryConstruct.selectQuery(
                SelectList.select(
                    Expressions.constant(
                        UndefinedG5Type.VALUE_INSTANCE
                    ).`as`(AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en()),
                    Expressions.constant(keyHash).`as`(AccessControlCommonConstants.RLS_KEYS_KEY_HASH_COLUMN_NAME.en()),
                    Expressions.constant(TargetModelUtils.targetType(type.typePack.referenceType))
                        .`as`(AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME.en())
                )
            )
        ).associate(view)
            .add(Parameter.ParameterBuilder.parameter("addedContractImplementationRlsSources").setValue(type))
            .build("AddedCntrImplRlsConstant" + view.name, context)
    }

    /**
     * Turns every readable descriptor row into one output row per stored key hash, carrying the
     * descriptor's permissions data alongside each hash.
     */
    private fun accessDescriptorsKeySource(
        context: IViewComparisonContext,
        view: INewViewParametersHolder,
        type: IEntityType,
        accessDescriptorsViewName: QName
    ): IFromListItemParametersHolderImpl? {
        val descriptorsView = view.getModel(context).getView(accessDescriptorsViewName)
        // Checked against the new model's descriptors view before any query is built, so a missing
        // column yields null instead of a broken query.
        if (descriptorsView.findField(AccessControlCommonConstants.ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME.en()) == null) {
            // If no access descriptor permissions data field no rls keys is needed
            return null
        }

        val descriptors = descriptorsView.forQuery("Descriptors")
        // The placeholder is bound to the split result by as(hashes). The inner join's condition
        // is the descriptor's system read field itself, so only rows where that field is true
        // produce output. For example, a 64-byte hash value gives two rows with the same
        // permissions data.
        val hashes = RowsSourcePlaceHolder("hashes")

        // The key hash column comes from the fragment field of the split, not from the descriptors
        // view.
        val list = SelectList.select(
            descriptors.field(AccessControlCommonConstants.ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME.en())
                .`as`(AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en()),
            hashes.field(FRAGMENT_FIELD_NAME).`as`(AccessControlCommonConstants.RLS_KEYS_KEY_HASH_COLUMN_NAME.en()),
            Expressions.constant(TargetModelUtils.targetType(type.typePack.referenceType))
                .`as`(AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME.en())
        )

        // Splits the concatenated key hashes into 32-byte fragments
        val from = descriptors.from().innerJoin(
            ViewWithoutAlias.splitBytes(
                descriptors.field(AccessControlCommonConstants.ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME),
                32
            ).`as`(hashes)
        ).on(
            descriptors.field(Term.sysTerm(EntityPrivilegeG5Enum.READ.nameTerm.en()).en())
        )

        // The holder carries the same type tag as the constant source but uses the
        // AddedCntrImplRlsDescr name prefix.
        return ParametersHolders.fromQuery(QueryConstruct.selectQuery(list, QueryConstruct.from(from)))
            .associate(view)
            .add(Parameter.ParameterBuilder.parameter("addedContractImplementationRlsSources").setValue(type))
            .build("AddedCntrImplRlsDescr" + view.name, context)
    }

    /**
     * Copies permissions data and key hash straight from an existing RLS keys view and adds the
     * implementation type as a constant column.
     */
    private fun rlsKeysKeySource(
        context: IViewComparisonContext,
        view: INewViewParametersHolder,
        type: IEntityType,
        rlsKeysViewName: QName
    ): IFromListItemParametersHolderImpl? {
        val rlsKeysView = view.getModel(context).getView(rlsKeysViewName)
        // The key hash field is not checked; only the permissions data field decides whether a
        // source is built.
        if (rlsKeysView.findField(AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en()) == null) {
            // If no RLS keys permissions data field no rls keys is needed
            return null
        }

        val rlsKeys = rlsKeysView.forQuery("RlsKeys")

        val list = SelectList.select(
            rlsKeys.field(AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en())
                .`as`(AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en()),
            rlsKeys.field(AccessControlCommonConstants.RLS_KEYS_KEY_HASH_COLUMN_NAME.en())
                .`as`(AccessControlCommonConstants.RLS_KEYS_KEY_HASH_COLUMN_NAME.en()),
            Expressions.constant(TargetModelUtils.targetType(type.typePack.referenceType))
                .`as`(AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME.en())
        )

        // The query has no join or filter, so every row of the keys view is copied.
        val from = rlsKeys.from()

        return ParametersHolders.fromQuery(QueryConstruct.selectQuery(list, QueryConstruct.from(from)))
            .associate(view)
            .add(Parameter.ParameterBuilder.parameter("addedContractImplementationRlsSources").setValue(type))
            .build("AddedCntrImplRlsKeys" + view.name, context)
    }

    /**
     * Returns false when the main view has no implementations that count as added, which keeps the
     * converter from running.
     */
    private fun hasAddedImplementations(): IPredicate<INewViewParametersHolder, IViewComparisonContext> {
        return IPredicate { context: IViewComparisonContext, view: INewViewParametersHolder ->
            val mainViewName = Parameters.CONTRACT_MAIN_VIEW.value(context, view)
            val mainView = view.getModel(context).getView(mainViewName)
            !ContractMigrationUtils.addedImplementations(context, mainView).isEmpty()
        }
    }
}
