/*
 * Builds SQL-tree predicates that restrict which rows of a protected entity the current request
 * may read, and reports whether a type needs such a predicate at all. A caller first asks
 * hasAccessCondition, then asks buildPlainAccessCondition for plain entities or
 * buildContractAccessCondition for contract types. Both build paths end in getRLSPredicate, which
 * emits an EXISTS over the type's RLS key view matched against the user's key hashes. Those hashes
 * come from the UserAccessKeys view, the "everyone" key or extra keys from AccessControlService.
 * Every user-dependent predicate refers to the named parameter UserId, which the query's executor
 * must bind.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5.treesql.dsl.Expressions.constant
import com.e1c.g5.treesql.dsl.Expressions.getTypeFunction
import com.e1c.g5.treesql.dsl.Expressions.namedParameter
import com.e1c.g5.treesql.dsl.ProtoRowsSource
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder
import com.e1c.g5.treesql.dsl.SelectList.Companion.select
import com.e1c.g5.treesql.dsl.ViewWithoutAlias
import com.e1c.g5.treesql.dsl.field
import com.e1c.g5.treesql.dsl.fields
import com.e1c.g5.treesql.dsl.from
import com.e1c.g5.treesql.dsl.selectQuery
import com.e1c.g5.treesql.dsl.unionAll
import com.e1c.g5.treesql.dsl.unionQuery
import com.e1c.g5.treesql.dsl.where
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5rt.appengine.accesscontrol.common.AccessKeysByUserTableDescription
import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessControlService.ExplicitPrivilegesSecurityContext
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings.AccessSettingValue
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IEntityContractRlsMd
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType
import com.e1c.g5rt.types.utils.QName
import dagger.Lazy
import java.util.UUID
import javax.inject.Inject

/**
 * One instance per request, so the user, security context and extra keys read from
 * AccessControlService stay fixed while one query is built.
 */
@RequestScope
class AccessControlConditionBuilder @Inject constructor(
    private val commonAccessKeysProvider: Lazy<ICommonAccessKeysProvider>,
    private val accessControlService: Lazy<AccessControlService>,
    private val metadataProvider: IRtMetadataProvider,
    private val request: IRuntimeRequest
) {
    /**
     * Returns false when checks are switched off, so no predicate is needed; otherwise the answer
     * depends on whether the type is a contract or a plain entity.
     */
    fun hasAccessCondition(type: IG5ProjectType, readPrivilege: IPrivilege): Boolean {
        if (accessControlService.get().doNotCheck()) {
            return false
        }
        return if (type is EntityContractObjectG5ProjectType) {
            contractHasAccessCondition(type, readPrivilege)
        } else {
            plainHasAccessCondition(type, readPrivilege)
        }
    }

    /**
     * A contract needs a condition unless its strategy is NONE or every implementation type
     * already holds the read privilege through additionalPrivileges.
     */
    private fun contractHasAccessCondition(contractType: EntityContractObjectG5ProjectType, readPrivilege: IPrivilege): Boolean {
        val contractMetadata = getContractMetadata(contractType)
        if (contractMetadata.contractStrategy() === IEntityContractRlsMd.EntityContractRlsStrategy.NONE) {
            return false
        }

        // For example, with implementations A and B where only A holds the extra read privilege, B
        // makes any() return true.
        return contractMetadata.implementationRlsSources().keys.any { type: IG5ProjectType ->
            !accessControlService.get().additionalPrivileges()[type].contains(readPrivilege)
        }
    }

    /**
     * For a plain type, an extra read privilege wins over metadata; otherwise the privilege's
     * AccessSettings value decides.
     */
    private fun plainHasAccessCondition(type: IG5ProjectType, readPrivilege: IPrivilege): Boolean {
        require(type !is EntityContractObjectG5ProjectType) { "EntityContractObjectG5ProjectType not expected here, but got $type" }

        if (accessControlService.get().additionalPrivileges()[type].contains(readPrivilege)) {
            return false
        }
        val accessSettings = metadataProvider.findRtMetadata(AccessSettings.getPath(type), AccessSettings::class.java)
        // The !! makes a missing setting for this privilege throw rather than default to any
        // value.
        return when (accessSettings.getPrivilegeSetting(readPrivilege.id)!!) {
            AccessSettingValue.ADMINS,
            AccessSettingValue.EVERYONE,
            AccessSettingValue.AUTHENTICATED,
            AccessSettingValue.COMPUTED -> false

            // Only a per-object computed setting needs a row-level predicate; the other values are
            // settled without looking at individual rows.
            AccessSettingValue.COMPUTED_FOR_EACH_OBJECT -> true
        }
    }

    /**
     * idField names the column of the aliased table that holds the RLS key, and rlsViewName is the
     * view of key rows for this type.
     */
    fun buildPlainAccessCondition(
        type: IG5ProjectType,
        rlsViewName: QName,
        idField: String,
        alias: String
    ): IExpression {
        // Under an explicit-privileges context no row-level predicate is built; the constant false
        // is returned instead.
        if (accessControlService.get().effectiveContext() is ExplicitPrivilegesSecurityContext) {
            return Expressions.constant(false)
        }
        require(type !is EntityContractObjectG5ProjectType) { "EntityContractObjectG5ProjectType not expected here, but got $type" }
        return getRLSPredicate(type, rlsViewName, idField, alias)
    }

    fun buildContractAccessCondition(type: EntityContractObjectG5ProjectType, alias: String): IExpression {
        if (accessControlService.get().effectiveContext() is ExplicitPrivilegesSecurityContext) {
            return Expressions.constant(false)
        }
        val contractMetadata = getContractMetadata(type)
        // TYPE_FILTER checks only the reference's runtime type, and KEY_PREDICATE checks
        // per-object keys. Building for NONE is a caller error, because hasAccessCondition reports
        // false for it.
        return when (contractMetadata.contractStrategy()!!) {
            IEntityContractRlsMd.EntityContractRlsStrategy.NONE -> throw IllegalStateException("RLS predicate not used for $type")
            IEntityContractRlsMd.EntityContractRlsStrategy.TYPE_FILTER -> {
                buildContractPredicateFromTypes(
                    contractMetadata,
                    EntityConstants.REFERENCE_ATTRIBUTE_NAME.en(),
                    alias
                )
            }

            IEntityContractRlsMd.EntityContractRlsStrategy.KEY_PREDICATE -> buildContractPredicateFromRlsKeys(
                type,
                contractMetadata,
                alias
            )
        }
    }

    /**
     * The result is getType(alias.ref) IN (the reference types of the implementations whose READ
     * privilege is granted). Each implementation type is cast to IEntityType, so a non-entity key
     * would throw.
     */
    private fun buildContractPredicateFromTypes(
        contractMetadata: IEntityContractRlsMd,
        rlsKeyField: String,
        alias: String
    ): IExpression {
        val protectedTable = RowsSourcePlaceHolder(alias)
        return getTypeFunction(protectedTable.field(rlsKeyField))
            .`in`(
                contractMetadata.implementationRlsSources().keys.asSequence()
                    .filter { type: IG5ProjectType -> accessControlService.get()
                            .isPrivilegeGranted(
                                type,
                                EntityPrivilegeG5Enum.READ
                            )
                     }
                    .map { it as IEntityType }
                    .map { x -> x.typePack.referenceType }
                    .map { Expressions.constant(it) }
                    .toList()
            )
    }

    /**
     * Rows of implementation types that hold READ through additionalPrivileges pass by type alone,
     * and all other rows must pass the key check.
     */
    private fun buildContractPredicateFromRlsKeys(
        contractPredicate: EntityContractObjectG5ProjectType,
        contractMetadata: IEntityContractRlsMd,
        alias: String
    ): IExpression {
        // The key column is the permissions-compute-data attribute, not the reference.
        val keysPredicate = getRLSPredicate(
            contractPredicate,
            contractMetadata.rlsViewName(),
            EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME.en(),
            alias
        )
        val allowedTypes = contractMetadata.implementationRlsSources().keys.asSequence()
            .filter { type: IG5ProjectType ->
                accessControlService.get().additionalPrivileges()[type]
                    .contains(EntityPrivilegeG5Enum.READ)
            }
            .map { x -> x as IEntityType }
            .map { x -> x.typePack.referenceType }
            .map { Expressions.constant(it) }
            .toList()

        // Example: with implementations A and B where only A holds extra READ, the result is
        // getType(ref) IN (A's reference type) OR keysPredicate. With neither holding it, only
        // keysPredicate is returned.
        return if (allowedTypes.isEmpty()) {
            keysPredicate
        } else {
            val protectedTable = RowsSourcePlaceHolder(alias)
            getTypeFunction(protectedTable.field(EntityConstants.REFERENCE_ATTRIBUTE_NAME.en()))
                .`in`(allowedTypes)
                .or(keysPredicate)
        }
    }

    /**
     * Produces EXISTS(SELECT 'rls_predicate' FROM rlsKeys [joined with keys] WHERE rlsKeys key =
     * alias.rlsKeyField ...). This holds for all types except Users.
     */
    private fun getRLSPredicate(
        targetType: IG5ProjectType,
        rlsViewName: QName,
        rlsKeyField: String,
        alias: String
    ): IExpression {
        // Users are protected by identity: a row is visible only when its reference's identifier
        // equals UserId, and with no user nothing matches.
        if (targetType == UsersObjectG5ProjectType.INSTANCE) {
            return if (getUserId() == null) {
                Expressions.constant(false)
            } else(
                RowsSourcePlaceHolder(alias).field(rlsKeyField)
                    .attribute(G5ObjectReferenceProjectType.IDENTIFIER_NAME.en())
                    .eq(Expressions.namedParameter(PARAM_USER_ID))
            )
        }

        val protectedTable = RowsSourcePlaceHolder(alias)

        // This is a var because the non-simple branch replaces it with a join against the user's
        // key set.
        var rlsKeysTable: ProtoRowsSource = ViewWithoutAlias.view(rlsViewName)
            .`as`(rlsKeys)

        var filterCondition: IExpression = rlsKeys.field(AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME)
                .eq(protectedTable.field(rlsKeyField))

        // A contract's key view holds rows for several implementations, so the key row must also
        // match the runtime type of the row's reference.
        if (targetType is EntityContractObjectG5ProjectType) {
            filterCondition = filterCondition.and(
                rlsKeys.field(AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME)
                    .eq(getTypeFunction(protectedTable.field(EntityConstants.REFERENCE_ATTRIBUTE_NAME.en())))
            )
        }

        if (isSimpleUserKeys()) {
            // Only the user's stored keys apply: check them with a correlated EXISTS
            filterCondition = filterCondition.and(
                Expressions.exists(
                    selectQuery(
                        select(Expressions.constant(1)),
                        from(ViewWithoutAlias.view("UserAccessKeys").`as`(accessKeys)),
                        where(
                            accessKeys.field(AccessKeysByUserTableDescription.USER_COLUMN_NAME)
                                .eq(Expressions.namedParameter(PARAM_USER_ID))
                                .and(
                                    accessKeys.field(AccessKeysByUserTableDescription.KEY_HASH_COLUMN_NAME)
                                        .eq(rlsKeys.field(AccessControlCommonConstants.RLS_KEYS_KEY_HASH_COLUMN_NAME))
                                )
                        )
                    )
                )
            )
        } else {
            // When there is no user or there are extra keys, the key set is a derived query, so it
            // is inner-joined on key hash instead of being probed per row.
            rlsKeysTable =
                rlsKeysTable.innerJoin(getUserKeysQuery().`as`(accessKeys))
                    .on(
                        rlsKeys.field(AccessControlCommonConstants.RLS_KEYS_KEY_HASH_COLUMN_NAME)
                            .eq(accessKeys.field(AccessKeysByUserTableDescription.KEY_HASH_COLUMN_NAME))
                    )
        }

        // The selected constant is never read; EXISTS only tests whether a matching key row is
        // present.
        return Expressions.exists(
            selectQuery(
                select(Expressions.constant("rls_predicate")),
                from(rlsKeysTable),
                where(filterCondition)
            )
        )
    }

    /**
     * With no user, the key set is the everyone key; with a user, it is that user's rows in
     * UserAccessKeys. Each extra key is appended with UNION ALL, so two extra keys add two one-row
     * SELECTs.
     */
    private fun getUserKeysQuery(): SelectStatement {
        val addKeys = accessControlService.get().additionalKeys()
        if (getUserId() == null) {
            val everyoneKeyQuery = getSelectKeyStatement(commonAccessKeysProvider.get().everyoneAccessKey)
            return if (addKeys.isEmpty()) {
                everyoneKeyQuery
            } else {
                unionQuery(
                    everyoneKeyQuery,
                    addKeys
                        .map { x -> unionAll(getSelectKeyStatement(x)) }
                )
            }
        }

        return if (addKeys.isEmpty()) {
            KEYS_FROM_REPO
        } else {
            unionQuery(
                KEYS_FROM_REPO,
                addKeys
                    .map { x -> unionAll(getSelectKeyStatement(x)) }
            )
        }
    }

    /**
     * Contract RLS metadata is required, so a contract type without it throws
     * IllegalArgumentException.
     */
    private fun getContractMetadata(type: IEntityContractType): IEntityContractRlsMd {
        return metadataProvider.findRtMetadata(IEntityContractRlsMd.path(type), IEntityContractRlsMd::class.java)
            ?: throw IllegalArgumentException("IEntityContractRlsMd not found for $type")
    }

    /**
     * This is true exactly when getRLSPredicate can use the correlated EXISTS against
     * UserAccessKeys, because there is a user and there are no extra keys to union in.
     */
    private fun isSimpleUserKeys(): Boolean {
        return getUserId() != null && accessControlService.get().additionalKeys().isEmpty()
    }

    /**
     * A user context's own userId takes precedence; otherwise, or for any other context, the
     * request's current user is used, and either may be null.
     */
    fun getUserId(): UUID? {
        return accessControlService.get().effectiveContext().let {
            when (it) {
                is AccessControlService.UserSecurityContext -> it.userId ?: request.currentUserRefId
                else -> request.currentUserRefId
            }
        }
    }

    companion object {
        /**
         * Every predicate that depends on the user binds to this parameter name, so the query's
         * executor must supply the user UUID under it.
         */
        const val PARAM_USER_ID = "UserId"
        /**
         * This is shared across all instances, because it depends on the user only through the
         * UserId parameter.
         */
        private val KEYS_FROM_REPO = selectQuery(
            select(fields(AccessKeysByUserTableDescription.KEY_HASH_COLUMN_NAME)),
            from("UserAccessKeys"),
            where(
                field(AccessKeysByUserTableDescription.USER_COLUMN_NAME)
                    .eq(namedParameter(PARAM_USER_ID))
            )
        )

        /**
         * These placeholder aliases are reused in every query, so the join, the EXISTS subquery
         * and the WHERE all refer to the same alias names.
         */
        private val rlsKeys = RowsSourcePlaceHolder("rlsKeys")
        private val accessKeys = RowsSourcePlaceHolder("accessKeys")

        /**
         * This is a one-row SELECT with no FROM, and its column is aliased to the key-hash column
         * name so that it lines up with KEYS_FROM_REPO and the everyone-key query in the UNION
         * ALL.
         */
        private fun getSelectKeyStatement(key: IAccessKey): SelectStatement {
            return selectQuery(
                select(
                    constant(key.hash)
                        .`as`(AccessKeysByUserTableDescription.KEY_HASH_COLUMN_NAME.en())
                )
            )
        }
    }
}
