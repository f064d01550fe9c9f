/*
 * Recomputes which users hold which access keys and privileges, and stores those user-key rows
 * through the repository. Public entry points split users into portions with doWithUsers, usually
 * remove the old rows, and ask the access-key callbacks which users hold each key. They then store
 * the pairs in batches and invalidate the provider cache for the affected users. Privileges are
 * derived from key rows already stored: each privilege goes to every user holding one of its keys.
 * So privilege recomputation has to run after key rows are written, often inside a deferred batch
 * context.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.dsl.SelectList
import com.e1c.g5.treesql.dsl.WhereCondition
import com.e1c.g5.treesql.dsl.constant
import com.e1c.g5.treesql.dsl.field
import com.e1c.g5.treesql.dsl.from
import com.e1c.g5.treesql.dsl.namedParameter
import com.e1c.g5.treesql.dsl.selectQuery
import com.e1c.g5.treesql.dsl.where
import com.e1c.g5.treesql.execution.ITreeSqlExecutor
import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider
import com.e1c.g5rt.appengine.accesskeys.common.predefined.UserAccessKeyConstants.USER_PARAM_UUID
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForAdminObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForAuthenticatedObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForEveryoneObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.PredfinedAccessKeyConstants
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.UserAccessKeyObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyCallbacks
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysByUserRecomputeService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider.AccessKeyKinds
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider.AccessKeyKinds.BOTH
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IUserEntity
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants.REFERENCE_ATTRIBUTE_NAME
import com.e1c.g5rt.appengine.core.entity.runtime.BatchOperationContext
import com.e1c.g5rt.appengine.core.entity.runtime.BatchOperationContext.OperationState.ENABLE
import com.e1c.g5rt.appengine.core.entity.runtime.BatchOperationContext.OperationState.INHERIT
import com.e1c.g5rt.appengine.core.entity.runtime.BatchOperationServices
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectReader
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager
import com.e1c.g5rt.appengine.core.users.common.UserRef
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants.IS_ADMIN_ATTR_NAME
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants.REFERENCE_ATTR_NAME
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.G5CompatibilityMode.CMODE_7_0
import com.e1c.g5rt.utils.common.Term
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.google.common.collect.Lists
import com.google.common.collect.Sets
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.UUID
import java8.util.Maps
import javax.inject.Inject
import org.slf4j.LoggerFactory

/**
 * Request-scoped, so the memoized project type sets below are computed at most once per request
 * instance.
 */
@RequestScope
class AccessKeysByUserRecomputeService @Inject constructor(
  private val commonAccessKeysProvider: ICommonAccessKeysProvider,
  internal val repo: AccessKeysByUserRepository,
  private val accessKeyCallbacks: IAccessKeyCallbacks,
  private val projectTypeProvider: IProjectTypeProvider,
  private val objectReader: ObjectReader,
  private val referenceFactory: IObjectReferenceFactory,
  private val transactionManager: ITransactionManager,
  private val accessControlService: IAccessControlService,
  private val batchServices: BatchOperationServices,
  private val accessKeyManager: IAccessKeyManager,
  private val eventLog: IRequestEventLog,
  private val accessKeysProvider: AccessKeysProvider,
  private val cmptMode: G5CompatibilityMode,
  private val executor: ITreeSqlExecutor,
  request: IRuntimeRequest
) : IAccessKeysByUserRecomputeService
{
  private val currentUserId: UUID? = request.currentUserRefId

  // Project key types minus the predefined user key types (everyone, authenticated, admin,
  // individual user), which are filled in separately by the add*Keys helpers. Memoized, so the
  // type provider is queried on first use only.
  private val projectAccessKeys: Supplier<Sets.SetView<AccessKeyObjectG5ProjectType>> = Suppliers.memoize {
    Sets.difference(projectTypeProvider.getProjectTypesByClass(
      AccessKeyObjectG5ProjectType.TYPE_CLASS_KEY),
      PredfinedAccessKeyConstants.DEF_USER_KEYS_TYPES)
  }

  // Every privilege type of the project, memoized like the key types;
  // recomputeAndStoreAllAccessPrivileges walks all of them.
  private val projectAccessPrivileges: Supplier<Set<AccessKeyObjectG5ProjectType>> = Suppliers.memoize {
    projectTypeProvider.getProjectTypesByClass(
      AccessKeyObjectG5ProjectType.TYPE_CLASS_PRIVILEGE)
  }

  companion object
  {
    private val LOGGER = LoggerFactory.getLogger(AccessKeysByUserRecomputeService::class.java)
    // Lower bound for the number of keys per computed portion; it is also the fixed portion size
    // when privileges are computed.
    private const val MIN_KEYS_PARTITION_SIZE = 50
    // Users handed to each doWithUsers action; most callers run one transaction per portion of
    // this size.
    private const val MAX_USERS_PARTITION_SIZE = 500

    /**
     * количество пар пользователь-ключ доступа, вычисляемых за одну порцию
     */
    private const val USERS_X_KEYS_MAX_COMPUTE_PARTITION_SIZE: Int = 10_000

    internal fun getUserIds(users: UserReferenceOrObjectListHolder) =
      getUserIds(users.value)

    // Each element must be an IUserEntity or a UserRef; anything else fails the cast with
    // ClassCastException. Duplicate users collapse into one id.
    private fun getUserIds(users: Collection<*>) =
      users.asSequence().map { if (it is IUserEntity) it.itemId else (it as UserRef).itemId }.toSet()
  }

  // Full recomputation: project keys, predefined keys and all privileges.
  override fun recomputeAllAccessKeysForUsers(
    users: UserReferenceOrObjectListHolder?,
    writeToEventLog: Boolean
  ) =
    recomputeAllAccessKeysForUsers(users, true, true, writeToEventLog)

  // Recomputes for one user without project keys, privileges or event logging. Rows of kinds BOTH
  // are still removed first, then only the predefined keys are added back.
  override fun recomputeStdAccessKeysForUser(user: UserRef) =
    recomputeAllAccessKeysForUsers(UserReferenceOrObjectListHolder.
        createFromUserReferenceList(listOf(user)), false, false, false)

  fun recomputeAllAccessKeysForUsers(
    users: UserReferenceOrObjectListHolder?,
    recomputePrivileges: Boolean,
    recomputeProjectKeys: Boolean,
    writeToEventLog: Boolean
  )
  {
    AccessEventLogWriting.doWithWriteToEventLog(eventLog, writeToEventLog) {
      // Each portion of up to 500 users gets its own transaction, so removal and re-insertion for
      // a portion commit or roll back together.
      doWithUsers(users, MAX_USERS_PARTITION_SIZE) { read: UserReferenceOrObjectListHolder ->
        transactionManager.doInTransaction {
          removeAllKeysForUsers(read, BOTH)
          computeAndStoreAllAccessKeyForUsers(read, recomputePrivileges, recomputeProjectKeys)
        }
      }
    }
  }

  fun recomputeAccessKeysForUsers(
    users: UserReferenceOrObjectListHolder?,
    accessKeyType: IG5Type,
    recomputePrivileges: Boolean)
  {
    // Only key types are accepted; a privilege type or any other IG5Type throws
    // IllegalArgumentException.
    require(accessKeyType is AccessKeyObjectG5ProjectType && accessKeyType.isKey)

    if (PredfinedAccessKeyConstants.DEF_USER_KEYS_TYPES.contains(accessKeyType))
    {
      // Предопределённые ключи пользователей здесь не пересчитываем
      return
    }

    doWithUsers(users, MAX_USERS_PARTITION_SIZE)
    { read: UserReferenceOrObjectListHolder ->
      transactionManager.doInTransaction {
        repo.removeKeysForUsers(getUserIds(read), accessKeyType.getUniqueId())
        computeAndStoreAccessKeyForUsers(read, accessKeyType)
      }
    }
    // Runs once after all portions, not per portion, because privileges are built from the key
    // rows just written.
    if (recomputePrivileges)
      recomputeAndStoreAllAccessPrivileges(true)
  }

  fun recomputeAccessKeysForUsersWithFilter(
    users: UserReferenceOrObjectListHolder?,
    accessKeyType: IG5Type,
    accessKeyFilterParametersValues: Map<Term, Any?>,
    recomputePrivileges: Boolean)
  {
    require(accessKeyType is AccessKeyObjectG5ProjectType && accessKeyType.isKey)

    if (PredfinedAccessKeyConstants.DEF_USER_KEYS_TYPES.contains(accessKeyType))
    {
      // Предопределённые ключи пользователей здесь не пересчитываем
      return
    }

    // No filter means every key of the type is affected, so this falls back to the unfiltered
    // path.
    if (accessKeyFilterParametersValues.isEmpty())
    {
      recomputeAccessKeysForUsers(users, accessKeyType, recomputePrivileges)
    } else
    {
      // Starts from constant(true) so each filter term can be chained with and; terms A and B give
      // true AND A = :A AND B = :B. The term's en() name serves as both field name and parameter
      // name.
      var condition: IExpression = constant(true)
      val params = HashMap<String, Any?>(accessKeyFilterParametersValues.size)
      for (entry in accessKeyFilterParametersValues.entries)
      {
        condition = condition.and(field(entry.key.en()).eq(namedParameter(entry.key.en())))
        params[entry.key.en()] = entry.value
      }
      doWithUsers(users, MAX_USERS_PARTITION_SIZE)
      { read: UserReferenceOrObjectListHolder ->
        transactionManager.doInTransaction {
          // Old rows are removed per portion, and only for the hashes of keys matching the filter,
          // so keys of this type outside the filter keep their rows.
          computeAndStoreAccessKeyForUsers(read, accessKeyType,
            where(condition),
            HostParameterContainer(params))
          { keys: List<IAccessKey> ->
            repo.removeKeyForUsers(getUserIds(read), accessKeyType.uniqueId, getHashes(keys))
          }
        }
      }
      if (recomputePrivileges)
        recomputeAndStoreAllAccessPrivileges(true)
    }
  }

  fun recomputeAccessKeyForUsers(
    users: UserReferenceOrObjectListHolder?,
    accessKeyType: IG5Type,
    keys: List<IAccessKey>,
    recomputePrivileges: Boolean)
  {
    require(accessKeyType is AccessKeyObjectG5ProjectType && accessKeyType.isKey)

    // An empty key list returns before anything is written.
    if (keys.isEmpty())
    {
      return
    }
    
    if (PredfinedAccessKeyConstants.DEF_USER_KEYS_TYPES.contains(accessKeyType))
    {
      // Предопределённые ключи пользователей здесь не пересчитываем
      return
    }
    
    // Persists the given keys before any user rows refer to their hashes.
    accessKeyManager.writeIfNeeded(keys)
    doWithUsers(users, MAX_USERS_PARTITION_SIZE)
    { read: UserReferenceOrObjectListHolder ->
      transactionManager.doInTransaction {
        // Removal happens per portion just before that portion is recomputed, limited to the
        // hashes in the portion.
        computeAndStoreAccessKeyForUsers(read, keys)
        { portion: List<IAccessKey> ->
          repo.removeKeyForUsers(getUserIds(read), accessKeyType.uniqueId, getHashes(portion))
        }
      }
    }
    if (recomputePrivileges)
      recomputeAndStoreAllAccessPrivileges(true)
  }

  internal fun getHashes(keys: List<IAccessKey>) =
    keys.asSequence().map { it.hash }.toSet()

  fun removeAllKeysForUsers(users: UserReferenceOrObjectListHolder, kinds: AccessKeyKinds)
  {
    LOGGER.trace("Removing access keys for users")
    repo.removeAllKeysForUsers(getUserIds(users), kinds)
    LOGGER.trace("Removed access keys for users")
  }

  fun removeKey(key: AccessKey)
  {
    // Drops the key's rows for all users; privileges are then rebuilt because some may have
    // depended on this key.
    repo.removeKeys(key.g5Type.uniqueId, setOf(key.hash))
    recomputeAndStoreAllAccessPrivileges(true)
  }

  fun computeAndStoreUsersWithAccessKey(accessKey: AccessKey)
  {
    // null makes doWithUsers load every user from the database. Nothing is removed first, so
    // duplicates are skipped on store.
    doWithUsers(null, MAX_USERS_PARTITION_SIZE)
    { holder: UserReferenceOrObjectListHolder ->
      invokeAccessKeyHandlersAndStore(holder, listOf(accessKey), true)
    }
    recomputeAndStoreAllAccessPrivileges(true)
  }

  fun computeAndStoreAccessPrivilege(privilege: AccessKey)
  {
    // Only privilege types are accepted here.
    require(!privilege.g5Type.isKey)
    doWithDeferredCompute {
      val list = Collections.singletonList(privilege)
      invokePrivilegeHandlersAndStore(list, true)
    }
  }

  fun recomputeAccessPrivileges(
    privilegeType: AccessKeyObjectG5ProjectType,
    privileges: List<IAccessKey>?)
  {
    require(!privilegeType.isKey)
    // null means every privilege of the type; a non-null empty list is a no-op.
    if (privileges != null)
    {
      if (privileges.isEmpty())
        return
      accessKeyManager.writeIfNeeded(privileges)
    }
    doWithDeferredCompute {
      // A null hash set is passed through for the whole-type case, matching the null-privileges
      // branch below.
      repo.removeKeys(privilegeType.uniqueId,
        if (privileges == null) null else getHashes(privileges))
      if (privileges != null)
        invokePrivilegeHandlersAndStore(privileges)
      else
        computeAndStoreAccessPrivileges(privilegeType)
    }
  }

  private fun computeKeysInPortions(
    keyType: AccessKeyObjectG5ProjectType,
    portionSize: Int,
    computer: (List<IAccessKey>) -> Unit)
  {
    computeKeysInPortions(keyType, portionSize, null, null, computer)
  }

  private fun computeKeysInPortions(
    keyType: AccessKeyObjectG5ProjectType,
    portionSize: Int, filterExpr: WhereCondition?,
    filterParams: HostParameterContainer?,
    computer: (List<IAccessKey>) -> Unit)
  {
    // The whole filtered result is materialized into a list before portioning.
    val keysStream = objectReader.readObjects<IAccessKey>(keyType, filterExpr, filterParams)
    computeKeysInPortions(portionSize, keysStream.toList(), computer)
  }

  // Feeds the keys to computer in portions of portionSize, ending with a final call for the
  // remainder even when it is empty. For example, 120 keys in portions of 50 give calls with 50,
  // 50 and 20 keys, while 100 keys give 50, 50 and then 0. The same list instance is cleared after
  // each call, so computer must not keep a reference to it.
  private fun computeKeysInPortions(
    portionSize: Int,
    accessKeys: List<IAccessKey>,
    computer: (List<IAccessKey>) -> Unit)
  {
    accessKeys.stream().use { keysStream ->
      val portion = ArrayList<IAccessKey>(portionSize)
      for (key in keysStream)
      {
        portion.add(key)
        if (portion.size >= portionSize)
        {
          
          computer(portion)
          portion.clear()
        }
      }
      computer(portion)
    }
  }

  private fun computeAndStoreAllAccessKeyForUsers(
    users: UserReferenceOrObjectListHolder,
    recomputePrivileges: Boolean,
    recomputeProjectKeys: Boolean)
  {
    // Admins are found before the key loop so they can be excluded from project keys; they get the
    // admin key instead.
    val adminUsersIds = getAdminIdsFromUserList(users)

    if (recomputeProjectKeys)
    {
      // считаем все бизнес ключи для пользователей, не являющихся администраторами
      val usersNotAdmins = users.value.asSequence()
        .filter { user ->
          (if (user is IUserEntity) user.itemId else (user as UserRef).itemId) !in adminUsersIds
        }.toList()
      for (accessKeyType in getProjectAccessKeyTypes())
      {
        // Admins are excluded here.
        computeAndStoreAccessKeyForUsers(UserReferenceOrObjectListHolder
          .createFromObjectList(usersNotAdmins, false), accessKeyType)
      }
    }

    // заносим ключи "all authenticated", "admin", "user", "everybody" всем заинтересованным
    val batch = AccessKeysByUserRepository.KeysBatch()
    val userIds = getUserIds(users)
    // The everyone and authenticated keys go to every user in the portion, admins included.
    addAllAuthenticatedAndEveryoneKeys(batch, userIds)
    addAdminKeys(adminUsersIds, batch)
    addIndividualUserKeys(batch, userIds)
    // Добавить параметры для ключей индивидуального доступа
    for (id in userIds)
    {
      val user = referenceFactory.createReference(UsersReferenceG5ProjectType.INSTANCE, id) as UserRef
      accessKeyManager.createByParamIdsAndSaveItem(UserAccessKeyObjectG5ProjectType.INSTANCE,
        Maps.of<UUID, Any>(USER_PARAM_UUID, user))
    }
    // false is used for key rows; only privilege storage passes true.
    repo.storeKeyForUsers(batch, false)
    // Cache is invalidated after the batch is stored so later reads see the new rows.
    accessKeysProvider.invalidateCache(userIds)

    if (recomputePrivileges)
      recomputeAndStoreAllAccessPrivileges(true)
  }

  // All privilege rows are removed and every privilege type recomputed in a single transaction.
  // With deferred set, this runs inside a batch operation context.
  fun recomputeAndStoreAllAccessPrivileges(deferred: Boolean)
  {
    val recompute = {
      this.transactionManager.doInTransaction {
        this@AccessKeysByUserRecomputeService.repo.removeAllPrivileges()
        for (privilege in getProjectAccessPrivilegesTypes())
        {
          computeAndStoreAccessPrivileges(privilege)
        }
      }
    }
    if (deferred)
      doWithDeferredCompute { recompute() }
    else
      recompute()
  }

  // Returns the ids of admin users among the given users. Loaded entities answer through isAdmin;
  // bare references are resolved with a single query selecting references that are in the list and
  // have the admin flag set. An empty input returns an empty set without querying.
  private fun getAdminIdsFromUserList(users: UserReferenceOrObjectListHolder): Set<UUID>
  {
    if (users.value.isEmpty())
      return emptySet()
    val adminUserIds: MutableSet<UUID> = HashSet()
    val refsToCheckForAdmins = ArrayList<UserRef>()
    for (user in users.value)
    {
      if (user is IUserEntity)
      {
        if (user.isAdmin)
          adminUserIds.add(user.itemId)
      } else
      {
        refsToCheckForAdmins.add(user as UserRef)
      }
    }

    // Если есть какие-нибудь ссылки на пользователей, необходимо проверить является ли соответствующий
    // пользователь из этих ссылок администратором
    if (refsToCheckForAdmins.isEmpty())
      return adminUserIds
    val refsToCheckForAdminsConstants: MutableList<IExpression> = ArrayList()
    for (userRef in refsToCheckForAdmins)
      refsToCheckForAdminsConstants.add(constant(userRef))
    val userEntityFieldAlias = "adminRefs"
    val statement = selectQuery(
      SelectList.select(
        field(REFERENCE_ATTR_NAME).`as`(userEntityFieldAlias)),
      from(UsersObjectG5ProjectType.INSTANCE.typePack.entityViewName),
      where(field(REFERENCE_ATTR_NAME).`in`(refsToCheckForAdminsConstants)
        .and(field(IS_ADMIN_ATTR_NAME).eq(constant(true)))))

    executor.executeQuery(statement).use { result ->
      for (resultRow in result)
      {
        val userEntityRef = resultRow.get(userEntityFieldAlias) as UserRef
        adminUserIds.add(userEntityRef.itemId)
      }
    }
    return adminUserIds
  }

  // The context opened here is closed when action returns or throws.
  private fun doWithDeferredCompute(action: () -> Unit)
  {
    BatchOperationContext.begin(batchServices, INHERIT, ENABLE,
      ENABLE, ENABLE).use { action.invoke() }
  }

  private fun addIndividualUserKeys(
    batch: AccessKeysByUserRepository.KeysBatch,
    userIds: Set<UUID>)
  {
    for (id in userIds)
    {
      // Each user gets a separate pack, because the individual key hash differs per user.
      val type = UserAccessKeyObjectG5ProjectType.INSTANCE.uniqueId
      val hash = commonAccessKeysProvider.getUserAccessKey(id).hash
      batch.add(AccessKeysByUserRepository.KeysPack(type, hash, setOf(id)))
    }
  }

  private fun addAllAuthenticatedAndEveryoneKeys(
    batch: AccessKeysByUserRepository.KeysBatch,
    userIds: Set<UUID>)
  {
    var accessKeyId: String = AccessKeyForEveryoneObjectG5ProjectType.INSTANCE.uniqueId
    var keyHash = commonAccessKeysProvider.everyoneAccessKey.hash
    batch.add(AccessKeysByUserRepository.KeysPack(accessKeyId, keyHash, userIds))

    accessKeyId = AccessKeyForAuthenticatedObjectG5ProjectType.INSTANCE.uniqueId
    keyHash = commonAccessKeysProvider.allAuthenticatedAccessKey.hash
    batch.add(AccessKeysByUserRepository.KeysPack(accessKeyId, keyHash, userIds))
  }

  private fun addAdminKeys(
    adminUsersIds: Set<UUID>,
    batch: AccessKeysByUserRepository.KeysBatch)
  {
    // No admin pack is added when the portion has no admins.
    if (adminUsersIds.isNotEmpty())
    {
      val type = AccessKeyForAdminObjectG5ProjectType.INSTANCE.uniqueId
      val hash = commonAccessKeysProvider.adminAccessKey.hash
      batch.add(AccessKeysByUserRepository.KeysPack(type, hash, adminUsersIds))
    }
  }

  private fun computeAndStoreAccessKeyForUsers(
    users: UserReferenceOrObjectListHolder,
    accessKeyType: AccessKeyObjectG5ProjectType)
  {
    computeAndStoreAccessKeyForUsers(users, accessKeyType, null, null) { }
  }

  // Computes one key type for the given users in portions, calling beforeRecomputeAndStore on each
  // portion before its keys are evaluated and stored.
  private fun computeAndStoreAccessKeyForUsers(
    users: UserReferenceOrObjectListHolder,
    accessKeyType: AccessKeyObjectG5ProjectType,
    filterExpr: WhereCondition?,
    filterParams: HostParameterContainer?,
    beforeRecomputeAndStore: (List<IAccessKey>) -> Unit)
  {
    // Returning on an empty list also avoids dividing by zero below.
    if (users.value.isEmpty())
    {
      return
    }

    // Keeps users × keys per portion near 10,000. With 100 users this gives 100 keys per portion.
    // With 500 users, 10,000 / 500 = 20, which is raised to the floor of 50.
    val portionSize = Math.max(
      MIN_KEYS_PARTITION_SIZE,
      (USERS_X_KEYS_MAX_COMPUTE_PARTITION_SIZE / users.value.size))
    computeKeysInPortions(accessKeyType, portionSize, filterExpr, filterParams)
    { keys ->
      beforeRecomputeAndStore(keys)
      invokeAccessKeyHandlersAndStore(users, keys)
    }
  }

  // Same as the type-based variant, but over an explicit key list instead of reading keys from the
  // database.
  private fun computeAndStoreAccessKeyForUsers(
    users: UserReferenceOrObjectListHolder,
    accessKeys: List<IAccessKey>,
    beforeRecomputeAndStore: (List<IAccessKey>) -> Unit)
  {
    if (users.value.isEmpty())
      return

    val portionSize =
      Math.max(MIN_KEYS_PARTITION_SIZE, (USERS_X_KEYS_MAX_COMPUTE_PARTITION_SIZE / users.value.size))
    computeKeysInPortions(portionSize, accessKeys)
    { keys ->
      beforeRecomputeAndStore(keys)
      invokeAccessKeyHandlersAndStore(users, keys)
    }
  }

  // Privilege types are read in portions of the fixed minimum size, since no user count is
  // involved.
  private fun computeAndStoreAccessPrivileges(accessKeyType: AccessKeyObjectG5ProjectType)
  {
    computeKeysInPortions(accessKeyType, MIN_KEYS_PARTITION_SIZE) { list ->
      invokePrivilegeHandlersAndStore(list, false) }
  }

  // Asks the callbacks which of the given users hold each key, and stores the result. Entries for
  // keys outside the requested set, or with no users, are skipped. Users are intersected with the
  // requested ids, so a handler cannot assign keys to users outside this portion. The cache is
  // invalidated for every requested user even when nothing is stored. Cast failures and
  // IllegalArgumentException from handling the result are rethrown as IllegalArgumentException
  // with the handler message.
  internal fun invokeAccessKeyHandlersAndStore(
    users: UserReferenceOrObjectListHolder,
    accessKeys: List<IAccessKey>,
    skipDuplicates: Boolean = false)
  {
    if (users.value.isEmpty() || accessKeys.isEmpty())
      return

    val usersToComputeIds = getUserIds(users)
    val keysHashes = accessKeys.map { it.hash }.toSet()

    try
    {
      // The result maps each key to the users that hold it; the elements are read through
      // getUserIds, so they must be user entities or references.
      val result: Map<out AccessKey, IG5ReadableCollection<*>> =
        accessKeyCallbacks.checkHasAccessKeys(
          accessKeys as List<AccessKey>, users.value)
      val batch = AccessKeysByUserRepository.KeysBatch()
      for ((key, value) in result)
      {
        if (!keysHashes.contains(key.hash) || value.isEmpty())
        {
          continue
        }
        batch.add(AccessKeysByUserRepository.KeysPack(
          key, Sets.intersection(usersToComputeIds, getUserIds(value.asCollection()))))
      }
      if (batch.size() != 0)
      {
        repo.storeKeyForUsers(batch, false, skipDuplicates)
      }
      accessKeysProvider.invalidateCache(usersToComputeIds)
    } catch (e: ClassCastException)
    {
      throw IllegalArgumentException(IMessageList.messages.error_checkHasAccessKey_handler_must_return_map(), e)
    } catch (e: IllegalArgumentException)
    {
      throw IllegalArgumentException(IMessageList.messages.error_checkHasAccessKey_handler_must_return_map(), e)
    }
  }

  // Maps each privilege to the keys it needs, then grants it to every user already holding any of
  // those keys. If privilege P needs keys K1 and K2, K1 is held by u1 and u2, and K2 by u2 and u3,
  // then P is stored for u1, u2 and u3. The result depends on key rows stored earlier.
  private fun invokePrivilegeHandlersAndStore(
    accessKeys: List<IAccessKey>,
    skipDuplicates: Boolean = false)
  {
    if (accessKeys.isEmpty())
      return

    val result = accessKeyCallbacks.computeAccessPermissions(accessKeys as List<AccessKey>)
    val keyHashes: MutableSet<ByteString> = HashSet()
    for (privilegesSet in result.values)
    {
      for (privilege in privilegesSet)
      {
        keyHashes.add(privilege.hash)
      }
    }
    // Keys named by the handler are persisted, each written once, before user lookup.
    accessKeyManager.writeIfNeeded(result.values.flatMap { it.asCollection() }.distinct())
    val usersByKeys = repo.getUsersWithKeys(keyHashes)
    val batch = AccessKeysByUserRepository.KeysBatch()
    for ((privilege, value) in result)
    {
      val users: MutableSet<UUID> = LinkedHashSet()
      for (key in value)
      {
        users.addAll(usersByKeys[key.hash])
      }
      // Privileges whose keys no user holds get no pack.
      if (users.isNotEmpty())
      {
        batch.add(AccessKeysByUserRepository.KeysPack(privilege, users))
      }
    }
    if (batch.size() != 0)
    {
      repo.storeKeyForUsers(batch, true, skipDuplicates)
    }
    // Cache is invalidated for the users found by the key lookup.
    accessKeysProvider.invalidateCache(usersByKeys.values())
  }

  private fun getProjectAccessKeyTypes() =
    projectAccessKeys.get()

  private fun getProjectAccessPrivilegesTypes() =
    projectAccessPrivileges.get()

  // Runs action on successive portions of users with security checks skipped for the whole call.
  // An explicit empty list returns at once. A null list loads all users from the database.
  private inline fun doWithUsers(
    users: UserReferenceOrObjectListHolder?,
    portionSize: Int,
    action: (UserReferenceOrObjectListHolder) -> Unit)
  {
    accessControlService.skipSecurityChecks().use {
      if (users != null)
      {
        if (users.value.isEmpty())
          // Since this function is inline, this return leaves doWithUsers itself.
          return
        // Portions are sublists of the caller's list.
        for (part in Lists.partition(users.value, portionSize))
          action.invoke(UserReferenceOrObjectListHolder.createFromObjectList(part, false))
      } else
      {
        // Если список не задан, то берём его из БД
        var userRefs = objectReader.readObjectsReferences(UsersObjectG5ProjectType.INSTANCE)
          .asSequence().map { it as UserRef }.toList()
        // From compatibility mode 7.0 on, portions are passed as plain references; older modes
        // load full user entities per portion.
        if (cmptMode.ge(CMODE_7_0))
        {
          for (part in Lists.partition(userRefs, portionSize))
            action.invoke(UserReferenceOrObjectListHolder.createFromUserReferenceList(part))
        } else
        {
          for (part in Lists.partition(userRefs, portionSize))
          {
            // результирующий список пользователей
            val resEntities: MutableList<IUserEntity> = ArrayList(portionSize)
            // Each portion's entities are loaded with one query on its references.
            val users = part.map { constant(it) }
            objectReader.readObjects<IUserEntity>(UsersObjectG5ProjectType.INSTANCE,
              where(field(REFERENCE_ATTRIBUTE_NAME).`in`(users))).use { uncachedUserStream ->
              resEntities.addAll(uncachedUserStream)
            }
            if (resEntities.isEmpty())
            {
              return
            }

            // вызываем действие для загруженных пользователей
            action.invoke(UserReferenceOrObjectListHolder.createFromUserEntityList(resEntities))
          }
        }
      }
    }
  }
}
