/*
 * Reads, inserts and deletes rows of the "UserAccessKeys" table, where each row links a user id to
 * an access key hash together with a key type id and a privilege flag. Every statement is built
 * with the treesql DSL and run through a lazily provided executor, which is resolved only at the
 * first call to get(). Reads that filter by user share getFilter. Deletions build their own
 * condition in removeKeysForUsersInternal. Inserts are collected as KeysPack objects inside a
 * KeysBatch, and storeKeyForUsers expands each pack into one parameter set per key and user before
 * running them as a single batch.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions.constant
import com.e1c.g5.treesql.dsl.Expressions.namedParameter
import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.dsl.HostParameterContainer.Companion.of
import com.e1c.g5.treesql.dsl.SelectList.Companion.select
import com.e1c.g5.treesql.dsl.columns
import com.e1c.g5.treesql.dsl.delete
import com.e1c.g5.treesql.dsl.field
import com.e1c.g5.treesql.dsl.from
import com.e1c.g5.treesql.dsl.insert
import com.e1c.g5.treesql.dsl.into
import com.e1c.g5.treesql.dsl.selectQuery
import com.e1c.g5.treesql.dsl.values
import com.e1c.g5.treesql.dsl.where
import com.e1c.g5.treesql.execution.ITreeSqlExecutor
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions.Companion.NO_CURSOR
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions.Companion.NO_CURSOR_NO_CACHE
import com.e1c.g5rt.appengine.accesscontrol.common.AccessKeysByUserTableDescription.IS_PRIVILEGE
import com.e1c.g5rt.appengine.accesscontrol.common.AccessKeysByUserTableDescription.KEY_HASH_COLUMN_NAME
import com.e1c.g5rt.appengine.accesscontrol.common.AccessKeysByUserTableDescription.KEY_TYPE_ID_COLUMN_NAME
import com.e1c.g5rt.appengine.accesscontrol.common.AccessKeysByUserTableDescription.USER_COLUMN_NAME
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMultimap
import com.google.common.collect.ImmutableSet
import com.google.common.collect.ImmutableSetMultimap
import dagger.Lazy
import java.util.UUID
import javax.inject.Inject

@RequestScope
class AccessKeysByUserRepository @Inject constructor(
        private val executor: Lazy<ITreeSqlExecutor>,
        private val typeProvider: ITypeProvider
) {

    /**
     * Returns the hashes of every key the user holds, privileges included, because the filter is
     * built with BOTH. The user id is bound to the named parameter that getFilter places in the
     * condition. Repeated hashes collapse in the immutable set.
     */
    internal fun getUserKeysHashes(userId: UUID): Set<ByteString> {
        val userKeysQuery = selectQuery(
                select(
                        field(KEY_HASH_COLUMN_NAME)
                ),
                from("UserAccessKeys"),
                where(getFilter(IAccessKeysProvider.AccessKeyKinds.BOTH))
        )
        return ImmutableSet.builder<ByteString>().apply {
            // The result is consumed inside use, so it is closed once all rows have been added.
            executor.get().executeQuery(userKeysQuery, of(USER_COLUMN_NAME.en(), userId), NO_CURSOR).use {
                for (row in it) {
                    add(row.getBytes(KEY_HASH_COLUMN_NAME.en()))
                }
            }
        }.build()
    }

    /**
     * Always restricts by user through a named parameter called USER_COLUMN_NAME.en(), so every
     * query using this filter must supply that parameter. BOTH adds nothing more. PRIVILEGES adds
     * IS_PRIVILEGE = true. Any other kind adds IS_PRIVILEGE = false.
     */
    private fun getFilter(kinds: IAccessKeysProvider.AccessKeyKinds): IExpression {
        var filter: IExpression = field(USER_COLUMN_NAME).eq(namedParameter(USER_COLUMN_NAME.en()))
        if (kinds != IAccessKeysProvider.AccessKeyKinds.BOTH) {
            filter = filter.and(field(IS_PRIVILEGE).eq(constant(kinds == IAccessKeysProvider.AccessKeyKinds.PRIVILEGES)))
        }
        return filter
    }

    /**
     * Maps each requested hash to the users holding it, looking only at rows whose privilege flag
     * is false. A hash that no user holds has no entry. The set multimap keeps each hash-user pair
     * only once. The hashes are written into the query as an IN list, so no parameter container is
     * passed.
     */
    internal fun getUsersWithKeys(keys: Collection<ByteString>): ImmutableMultimap<ByteString, UUID> {
        val getUsersQuery = selectQuery(
                select(
                        field(KEY_HASH_COLUMN_NAME),
                        field(USER_COLUMN_NAME)
                ),
                from("UserAccessKeys"),
                where(
                        field(KEY_HASH_COLUMN_NAME).inValues(keys)
                                .and(field(IS_PRIVILEGE).eq(constant(false)))
                )
        )

        return ImmutableSetMultimap.builder<ByteString, UUID>().apply {
            executor.get().executeQuery(getUsersQuery, TreeSqlExecuteOptions.NO_CURSOR).use {
                for (rowData in it) {
                    put(rowData.getBytes(KEY_HASH_COLUMN_NAME.en()), rowData.getUuid(USER_COLUMN_NAME.en()))
                }
            }
        }.build()
    }

    /**
     * Returns key headers ordered by key type id, so keys of the same type come out next to each
     * other. Unlike the other reads, it runs with the no-cursor, no-cache option.
     */
    fun getUserKeyHeaders(userId: UUID, kinds: IAccessKeysProvider.AccessKeyKinds): ImmutableList<IAccessKeysProvider.IAccessKeyHeader> {
        return ImmutableList.builder<IAccessKeysProvider.IAccessKeyHeader>().apply {
            val userKeysQuery = selectQuery(
                    select(
                            field(KEY_HASH_COLUMN_NAME),
                            field(KEY_TYPE_ID_COLUMN_NAME)
                    ),
                    from("UserAccessKeys"),
                    where(getFilter(kinds))
            ).orderBy(
                    field(KEY_TYPE_ID_COLUMN_NAME)
            )

            val parameterContainer = of(USER_COLUMN_NAME.en(), userId)
            executor.get().executeQuery(userKeysQuery, parameterContainer, NO_CURSOR_NO_CACHE).use {
                for (row in it) {
                    val keyHash = row.getBytes(KEY_HASH_COLUMN_NAME.en())
                    val typeId = row.getString(KEY_TYPE_ID_COLUMN_NAME.en())

                    // rows whose type id does not resolve to a known type are skipped
                    val type = typeProvider.findById(typeId) as? IG5Type
                    if (type != null) {
                        add(IAccessKeysProvider.AccessKeyHeader(keyHash, type))
                    }
                }
            }
        }.build()
    }

    /**
     * Describes a group of keys to be granted to a group of users. Each key hash is paired with a
     * type id by position, and every pair is granted to every user.
     */
    class KeysPack {
        val keyTypeIds: Set<String>
        val keyHashes: Set<ByteString>
        val userIds: Set<UUID>

        constructor(keyTypeIds: Set<String>, keyHashes: Set<ByteString>, userIds: Set<UUID>) {
            this.keyTypeIds = keyTypeIds
            this.keyHashes = keyHashes
            this.userIds = userIds
        }

        /**
         * Takes both the type id and the hash from the key, so the pack holds exactly one key.
         */
        constructor(key: AccessKey, userIds: Set<UUID>) : this(key.g5Type.uniqueId, key.hash, userIds)

        constructor(keyTypeId: String, keyHash: ByteString, userIds: Set<UUID>) : this(setOf(keyTypeId), setOf(keyHash), userIds)

        /**
         * Counts rows as hashes times users. For example, 3 hashes and 4 users give 12.
         */
        fun size(): Int { // TODO: incorrect because of possible different type ids size
            return keyHashes.size * userIds.size
        }
    }

    /**
     * Collects packs for one insert batch and keeps a running total of their sizes, which is
     * updated when each pack is added.
     */
    class KeysBatch {
        private val keys = ArrayList<KeysPack>()
        private var size = 0

        fun getKeys(): List<KeysPack> {
            return keys
        }

        fun add(pack: KeysPack) {
            keys.add(pack)
            size += pack.size()
        }

        fun size(): Int {
            return size
        }
    }

    /**
     * The privilege flag is written into the statement as a constant, so every row in one batch
     * gets the same flag. Key type, hash and user vary per row through named parameters.
     * skipDuplicates is handed unchanged to the insert builder.
     */
    fun storeKeyForUsers(batch: KeysBatch, isPrivileges: Boolean, skipDuplicates: Boolean = false) {
        val insertStatement = insert(
                into("UserAccessKeys"),
                columns(
                        KEY_TYPE_ID_COLUMN_NAME,
                        KEY_HASH_COLUMN_NAME,
                        USER_COLUMN_NAME,
                        IS_PRIVILEGE
                ),
                values(
                        namedParameter(KEY_TYPE_ID_COLUMN_NAME.en()),
                        namedParameter(KEY_HASH_COLUMN_NAME.en()),
                        namedParameter(USER_COLUMN_NAME.en()),
                        constant(isPrivileges)
                ),
                skipDuplicates
        )

        val parametersBatch = ArrayList<HostParameterContainer>()
        for (pack in batch.getKeys()) {
            // zipAll pairs hashes with type ids in the iteration order of the two sets, so which
            // type id goes with which hash depends on that order. A pack built from a single
            // AccessKey gives exactly one pair.
            for (keyWithType in zipAll(pack.keyHashes.asSequence(), pack.keyTypeIds.asSequence())) {
                val keyHash = keyWithType.component1()
                val keyTypeId = keyWithType.component2()
                // Adds one parameter set per user. For example, one key and users {u1, u2} add two
                // rows with the same type id and hash.
                for (userId in pack.userIds) {
                    parametersBatch.add(
                            of(KEY_TYPE_ID_COLUMN_NAME.en(), keyTypeId,
                                    KEY_HASH_COLUMN_NAME.en(), keyHash,
                                    USER_COLUMN_NAME.en(), userId)
                    )
                }
            }
        }

        // All packs are written in one batch call, with one insert per collected parameter set.
        executor.get().executeDmlBatch(insertStatement, parametersBatch)
    }

    /**
     * Passing an empty user collection removes no user restriction at all, so it deletes the
     * chosen kinds for every user.
     */
    fun removeAllKeysForUsers(userIds: Collection<UUID>, kinds: IAccessKeysProvider.AccessKeyKinds) {
        removeKeysForUsersInternal(userIds, null, null, kinds)
    }

    /**
     * Deletes the privilege rows of all users, because the empty user list adds no user filter.
     */
    fun removeAllPrivileges() {
        removeKeysForUsersInternal(emptyList(), null, null, IAccessKeysProvider.AccessKeyKinds.PRIVILEGES)
    }

    /**
     * A null keyTypeId adds no type filter, so all keys of the listed users are deleted.
     */
    fun removeKeysForUsers(userIds: Collection<UUID>, keyTypeId: String?) {
        removeKeysForUsersInternal(userIds, keyTypeId, null)
    }

    fun removeKeyForUsers(userIds: Collection<UUID>, keyTypeId: String?, keyHashes: Collection<ByteString>?) {
        removeKeysForUsersInternal(userIds, keyTypeId, keyHashes)
    }

    /**
     * Deletes matching keys across all users. If both arguments are null, the condition is just
     * constant true, so every row is deleted.
     */
    fun removeKeys(keyTypeId: String?, keyHashes: Collection<ByteString>?) {
        removeKeysForUsersInternal(emptyList(), keyTypeId, keyHashes)
    }

    /**
     * Builds the delete condition as an AND of the optional filters. For example, userIds [u1],
     * keyTypeId "T", null hashes and BOTH give user IN (u1) AND type = :keyTypeId, with only
     * keyTypeId in the parameter map.
     */
    private fun removeKeysForUsersInternal(
            userIds: Collection<UUID>,
            keyTypeId: String?,
            keyHashes: Collection<ByteString>?,
            kinds: IAccessKeysProvider.AccessKeyKinds = IAccessKeysProvider.AccessKeyKinds.BOTH
    ) {
        // an empty user list means no restriction by user
        var condition: IExpression = if (userIds.isNotEmpty()) field(USER_COLUMN_NAME).inValues(userIds) else constant(true)
        val parametersContainerData = HashMap<String, Any?>(2)
        if (keyTypeId != null) {
            condition = condition.and(field(KEY_TYPE_ID_COLUMN_NAME).eq(namedParameter("keyTypeId")))
            parametersContainerData["keyTypeId"] = keyTypeId
        }
        if (keyHashes != null) {
            // The whole hash collection is bound to one named parameter. getUsersWithKeys instead
            // writes its hashes directly into the query.
            condition = condition.and(field(KEY_HASH_COLUMN_NAME).`in`(namedParameter("keyHashes")))
            parametersContainerData["keyHashes"] = keyHashes
        }
        if (kinds != IAccessKeysProvider.AccessKeyKinds.BOTH) {
            condition = condition.and(field(IS_PRIVILEGE).eq(namedParameter("isPrivileges")))
            // PRIVILEGES binds true, and any other kind except BOTH binds false, the same mapping
            // getFilter uses.
            parametersContainerData["isPrivileges"] = kinds == IAccessKeysProvider.AccessKeyKinds.PRIVILEGES
        }
        // The map may be empty when only a user filter or no filter was added. The user ids are
        // written into the condition itself rather than bound as a parameter.
        val pc = HostParameterContainer(parametersContainerData)
        executor.get().executeDml(
                delete(
                        from("UserAccessKeys"),
                        where(condition)
                ),
                pc
        )
    }
}
