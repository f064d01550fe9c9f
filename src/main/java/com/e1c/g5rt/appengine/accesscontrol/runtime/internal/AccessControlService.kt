/*
 * Request-scoped access control service: it keeps a stack of security contexts and answers
 * privilege and key checks against whichever context is currently effective. Each context object
 * pushes itself onto the stack when it is constructed and is popped by close, while the shared
 * fields additionalPrivileges, additionalKeys and effectiveContext are either patched directly or
 * rebuilt by recomputeEffective. Checks take the caller's key hashes from the effective context
 * and match them against access descriptors from AccessDescriptorsProvider; per-object privilege
 * sets are intersected with type-level ones. Descriptor recomputation calls are forwarded to a
 * strategy chosen from the request's handler mode and its active system contexts, and denials are
 * logged before they are thrown.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.execution.ITreeSqlExecutor
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessDeniedG5Exception
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.ISystemPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeFakeG5ProjectType
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.DeferredDescriptorsComputationContext
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.ISecurityContext
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.IEntity
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.api.IG5ValuePresentationService
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.runtime.api.UserHandlersMode
import com.e1c.g5rt.appengine.core.variant.shared.identity.BuiltinPrincipals
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.collections.G5Collections
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.ListMultimap
import com.google.common.collect.Sets
import dagger.Lazy
import java.util.UUID
import javax.inject.Inject

@RequestScope
class AccessControlService @Inject constructor(
    private val commonAccessKeysProvider: ICommonAccessKeysProvider,
    internal val accessKeysProvider: AccessKeysProvider,
    private val accessDescriptorsProvider: AccessDescriptorsProvider,
    private val rtMetadataProvider: IRtMetadataProvider,
    private val privilegeSetProvider: IAccessControlInfoProvider,
    private val request: IRuntimeRequest,
    private val eventLog: IRequestEventLog,
    private val viewsAccessControl: Lazy<IAccessControl>,
    private val accessControlConditionBuilder: Lazy<AccessControlConditionBuilder>,
    private val executor: ITreeSqlExecutor,
    private val contextsService: ISystemContextsService,
    private val computationStrategies: DescriptorComputationStrategies,
    private val presentationService: IG5ValuePresentationService,
    descendantTypeResolver: IDescendantTypeResolver,
    private val viewProvider: IViewProvider
) : IAccessControlService {

    /**
     * Resolves descendant types against the request's own snapshot, so contract types expand only
     * to implementations visible in that snapshot.
     */
    private val descendantTypeProvider: IDescendantTypeProvider = descendantTypeResolver.getProvider(request.cmptSnapshot)
    /**
     * Stack of open security contexts, bottom first; index 0 holds the initial context pushed from
     * init and is never popped by close.
     */
    private val contexts = mutableListOf<ISecurityContext>()

    /**
     * Base context for an ordinary request: keys come from the request's key hashes, and any
     * additions made by earlier contexts are dropped while it is effective.
     */
    inner class RequestSecurityContext : SecurityContextBase() {
        init {
            // The superclass init has already pushed this context, so making it effective and
            // clearing the additions here means no appended keys or privileges from lower contexts
            // apply above it.
            effectiveContext = this
            additionalPrivileges.clear()
            additionalKeys.clear()
        }
    }

    /**
     * Context under which doNotCheck is true, so every privilege and key check passes; used for
     * the system principal and by skipSecurityChecks.
     */
    inner class PrivilegedContext : SecurityContextBase() {
        init {
            effectiveContext = this
            additionalPrivileges.clear()
            additionalKeys.clear()
        }
    }

    /**
     * Context that evaluates checks as a given user, with that user's key hashes in place of the
     * request's.
     */
    inner class UserSecurityContext(val userId: UUID) : SecurityContextBase() {
        /**
         * Loaded once on first use and not synchronized (NONE), which matches a request-scoped
         * owner; the !! turns a null result from the provider into a NullPointerException.
         */
        val keysHashes: Set<ByteString> by lazy(LazyThreadSafetyMode.NONE) {
            accessKeysProvider.getKeysHashes(userId)!!
        }

        init {
            effectiveContext = this
            additionalPrivileges.clear()
            additionalKeys.clear()
        }
    }

    /**
     * Replaces the effective privileges for a single type with the listed ones and drops all
     * additional keys, so the key base falls back to the everyone key in getKeysHashes.
     */
    inner class ExplicitPrivilegesSecurityContext(
        val type: IG5ProjectType,
        val privileges: Collection<IPrivilege>
    ) : SecurityContextBase() {
        init {
            additionalKeys.clear()
            additionalPrivileges.clear()
            // Entries go in after the clear so that only this context's privileges remain;
            // recomputeEffective rebuilds the same state when this context becomes the topmost
            // explicit one again.
            additionalPrivileges.putAll(type, privileges)
            effectiveContext = this
        }
    }

    /**
     * Adds privileges for a type on top of whatever context is effective; it never becomes
     * effective itself, so keys and other privileges stay in force.
     */
    inner class AdditionalPrivilegesSecurityContext(
        val type: IG5ProjectType,
        val privileges: Collection<IPrivilege>
    ) : SecurityContextBase() {
        init {
            // ListMultimap keeps duplicates, so nesting two appends of the same privilege yields
            // two entries and closing one removes just one of them.
            additionalPrivileges.putAll(type, privileges)
        }
    }

    /**
     * Replaces the additional keys with the given ones and drops additional privileges;
     * getKeysHashes then unions these with the everyone key hash only.
     */
    inner class ExplicitKeysSecurityContext(val keys: Collection<IAccessKey>) : SecurityContextBase() {
        init {
            additionalKeys.clear()
            additionalKeys.addAll(keys)
            additionalPrivileges.clear()
            effectiveContext = this
        }
    }

    /**
     * Appends keys to the current set without changing the effective context.
     */
    inner class AdditionalKeysSecurityContext(val keys: Collection<IAccessKey>) : SecurityContextBase() {
        init {
            additionalKeys.addAll(keys)
        }
    }

    /**
     * Common stack behaviour: construction pushes the context, and close pops it and restores the
     * shared fields.
     */
    abstract inner class SecurityContextBase : ISecurityContext {

        /**
         * Makes close idempotent; a second close returns before searching the stack.
         */
        private var closed = false

        init {
            // Runs in the superclass init, before any subclass init block, so every subclass sees
            // itself already on the stack when it sets effectiveContext.
            contexts += this
        }

        /**
         * The fast path applies only to an Additional context on top of the stack, where undoing
         * its own entries is enough. Closing anything else, or closing out of order, rebuilds the
         * state from the remaining stack. Example: stack [Request, AddKeys(k1), Privileged];
         * closing AddKeys at index 1 removes it and recompute gives effective = Privileged with no
         * additions.
         */
        override fun close() {
            if (closed) {
                return
            }
            val last = contexts.lastIndex
            // the bottom (initial) context is never removed
            for (i in last downTo 1) {
                if (this == contexts[i]) {
                    contexts.removeAt(i)
                    closed = true
                    if (i == last && this is AdditionalPrivilegesSecurityContext) {
                        for (priv in privileges) {
                            additionalPrivileges.remove(type, priv)
                        }
                    } else if (i == last && this is AdditionalKeysSecurityContext) {
                        for (key in keys) {
                            additionalKeys.remove(key)
                        }
                    } else {
                        recomputeEffective()
                    }
                    return
                }
            }
            // Reached for the bottom context or for a context that is not on the stack, since the
            // search stops above index 0.
            throw IllegalStateException()
        }
    }

    /**
     * Extra privileges per type that hold on top of descriptor-derived ones; a privilege listed
     * here is granted at once by the isPrivilegeGrantedInt overloads.
     */
    private val additionalPrivileges: ListMultimap<IG5ProjectType, IPrivilege> = ArrayListMultimap.create()
    /**
     * Extra keys whose hashes are unioned into the effective key set in getKeysHashes.
     */
    private val additionalKeys: MutableList<IAccessKey> = mutableListOf()
    /**
     * Null only until init runs; afterwards it always points at a context on the stack that is
     * Request, Privileged, User or Explicit.
     */
    private var effectiveContext: ISecurityContext? = null

    /**
     * Must stay below the field initializers above: the context constructors write to
     * additionalPrivileges, additionalKeys and effectiveContext, which would still be null if this
     * block ran first.
     */
    init {
        initialSecurityContext()
    }

    /**
     * Walks from the top down, gathering Additional entries until the first context that defines
     * the base (Explicit, Request, Privileged or User) and making that one effective. Example:
     * stack [Request, AddKeys(k1), ExplicitPriv(T,p), AddPriv(T,q)] gives T to [q, p], no keys and
     * effective ExplicitPriv; k1 is left out because it sits below the explicit context.
     */
    private fun recomputeEffective() {
        additionalPrivileges.clear()
        additionalKeys.clear()
        for (i in contexts.lastIndex downTo 0) {
            val ctx = contexts[i]
            when (ctx) {
                is AdditionalPrivilegesSecurityContext -> {
                    additionalPrivileges.putAll(ctx.type, ctx.privileges)
                }

                is ExplicitPrivilegesSecurityContext -> {
                    additionalPrivileges.putAll(ctx.type, ctx.privileges)
                    effectiveContext = ctx
                    return
                }

                is AdditionalKeysSecurityContext -> {
                    additionalKeys.addAll(ctx.keys)
                }

                is ExplicitKeysSecurityContext -> {
                    additionalKeys.addAll(ctx.keys)
                    effectiveContext = ctx
                    return
                }

                else -> {
                    effectiveContext = ctx
                    return
                }
            }
        }
        // Not reached while the bottom context remains, since any non-Additional context ends the
        // loop.
        throw IllegalStateException()
    }

    /**
     * True under a Privileged context as well, because hasAccessKey short-circuits on doNotCheck.
     */
    override fun isAdmin() = hasAccessKey(commonAccessKeysProvider.adminAccessKey)

    override fun getLangAlias(): LangAlias = request.langAlias

    override fun isSecurityChecksSkipped(): Boolean {
        return doNotCheck()
    }

    override fun hasPrivilege(privilege: IAccessKeysProvider.IAccessKeyHeader): Boolean {
        return hasAccessKey(privilege)
    }

    /**
     * For a contract type the privilege is granted if any implementing entity type grants it; a
     * contract with no implementations counts as granted.
     */
    override fun isPrivilegeGranted(type: IG5ProjectType, privilege: IPrivilege): Boolean {

        val res = if (type is EntityContractObjectG5ProjectType) {
            val descendantTypes = descendantTypeProvider.getDescendantTypes(type.typePack.referenceType)
            if (descendantTypes.isEmpty()) {
                // there are no descendants
                return true
            }
            descendantTypes
                .any { isPrivilegeGrantedInt((it as ReferenceType).typePack.entityType, privilege) }
        } else {
            isPrivilegeGrantedInt(type, privilege)
        }
        return res
    }

    /**
     * No compute data and no on-demand computation, so an object whose privilege is computed per
     * object needs stored descriptors to pass.
     */
    override fun isPrivilegeGranted(reference: G5EntityReference, privilege: IPrivilege): Boolean {
        return isPrivilegeGrantedInt(reference.entityType, reference, null, privilege, computePrivilegesIfNotComputed = false)
    }

    override fun isPrivilegeGranted(
        permissionsComputeData: PermissionsComputeData,
        privilege: IPrivilege,
        computePrivilegesIfNotComputed: Boolean
    ): Boolean =
        isPrivilegeGrantedInt(permissionsComputeData.entityType, null, permissionsComputeData, privilege, computePrivilegesIfNotComputed)

    override fun isPrivilegeGranted(
        reference: G5EntityReference,
        permissionsComputeData: PermissionsComputeData?,
        privilege: IPrivilege
    ): Boolean {
        return isPrivilegeGrantedInt(reference.entityType, reference, permissionsComputeData, privilege, computePrivilegesIfNotComputed = false)
    }

    /**
     * These recomputation hooks delegate to the strategy picked by chooseStrategy, so the same
     * call runs differently during application update, inside a deferred computation context or in
     * a normal request.
     */
    override fun onEntityWrite(
        entity: IEntity,
        privilegeToCheck: IPrivilege,
        permissionsNeedToBeComputed: Boolean
    ) = chooseStrategy().onEntityWrite(entity, privilegeToCheck, permissionsNeedToBeComputed)

    override fun getAccessPermissionsForObjectFromComputeHandler(permissionsComputeData: PermissionsComputeData): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {
        return chooseStrategy().computePermissionsByPermissionsComputeDataOnlyWithHandler(permissionsComputeData)
    }

    override fun onRecomputeGlobal(managerObject: IAccessControlManager) = chooseStrategy().onRecomputeGlobal(managerObject)

    override fun onRecomputeForEntities(
        managerObject: IAccessControlManager,
        entities: List<IEntity>?
    ) = chooseStrategy().onRecomputeForEntities(managerObject, entities)

    override fun onRecomputeForEntitiesByReferences(
        managerObject: IAccessControlManager,
        references: List<G5EntityReference>?
    ) = chooseStrategy().onRecomputeForEntitiesByReferences(managerObject, references)

    override fun onRecomputeByPermissionsComputeData(
        managerObject: IAccessControlManager,
        permissionsComputeDatas: List<PermissionsComputeData>?
    ) = chooseStrategy().onRecomputeByPermissionsComputeData(managerObject, permissionsComputeDatas)

    override fun onRecomputeForObjectsWithFilter(
        managerObject: IAccessControlManager,
        permissionsComputeDataFilterParametersValues: Map<Term, Any?>
    ) =
        chooseStrategy().onRecomputeForObjectsByFilter(
            managerObject,
            permissionsComputeDataFilterParametersValues
        )

    /**
     * Rejects the whole operation if any row matching filter is outside the caller's row-level
     * access. It selects the first reference satisfying filter AND NOT(read predicate) and throws
     * for it; when the view has no read predicate nothing is checked.
     */
    override fun checkEntitiesPrivilege(
        entityType: IEntityType,
        viewOperation: ViewOperation,
        filter: IExpression?,
        mainTableAlias: String,
        parameters: Map<String, Any?>
    ) {
        // Contract types have no single entity view or RLS metadata, so callers must pass a
        // concrete entity type.
        require(entityType !is IEntityContractType) {
            "Entity contract types not expected here, but got $entityType"
        }
        val entityViewName = entityType.typePack.entityViewName
        val entityView =
            viewProvider.getView(entityViewName) as? IReferenceView
                ?: throw IllegalStateException("Check failed.")

        if (viewsAccessControl.get().hasReadPredicate(entityView)) {
            val rlsMetadata = getMetadata(entityType).rlsMetadata()
                .getValue(viewOperation) as EntityAccessControlMetadata.RlsMetadata

            val rlsPredicate = accessControlConditionBuilder.get().buildPlainAccessCondition(
                entityType,
                rlsMetadata.rlsViewName(),
                rlsMetadata.rlsKeyField(),
                mainTableAlias
            )

            // The NOT wraps a deep copy, so the new query tree holds its own node instead of the
            // instance returned by the builder.
            val rlsPredicateNotCopy = LogicalNotExpression((rlsPredicate as IDeepCopyable).deepCopyRaw(true) as IExpression)

            val resultFilterParts = mutableListOf<IExpression>()
            filter?.let { resultFilterParts.add(it) }
            resultFilterParts.add(rlsPredicateNotCopy)

            // TOP 1 is enough here: a single inaccessible row already decides the outcome.
            val query = createSimpleSelect(
                entityView,
                mainTableAlias,
                1,
                listOf(FieldExpression(mainTableAlias, entityView.referenceField.nameTerm.en())),
                LogicalMultiExpression.Description.create(
                    LogicalOperator.AND,
                    resultFilterParts
                )
            )

            val rlsPredicateArguments = viewsAccessControl.get().getReadPredicateArguments()

            // The probe runs under a privileged context so the query itself is not narrowed by
            // access rules; use closes that context even if execution throws.
            val firstEntityReference =
                skipSecurityChecks().use {
                    // With Map plus, a read-predicate argument overrides a caller parameter of the
                    // same name.
                    executor.executeQuery(
                        query,
                        HostParameterContainer.from(parameters + rlsPredicateArguments)
                    ).use { rows ->
                        rows.firstOrNull()?.let { it.get(0) as G5EntityReference }
                    }
                }

            if (firstEntityReference != null) {
                // Picks the first privilege for the type whose granted view operations include
                // viewOperation; first throws NoSuchElementException if none does.
                val priv = privilegeSetProvider
                    .getPrivileges(entityType, request.compatibilityMode)
                    .first { viewOperation in privilegeSetProvider.getGrantedViewOperations(entityType, it) }
                throwAccessDeniedExceptionForObject(firstEntityReference.entityType, priv)
            }
        }
    }

    /**
     * Builds a single-part SELECT with a TOP constant over one aliased view, with the given select
     * expressions and optional WHERE, leaving grouping, ordering and the other clauses empty.
     */
    private fun createSimpleSelect(
        view: INamedView,
        viewAlias: String,
        top: Int,
        selectItems: List<IExpression>,
        where: IExpression?
    ): SelectStatement {
        val unionPart = UnionPart(
            RestrictionMode.ALLOWED,
            false,
            ConstantExpression.Description.number(top),
            selectItems.asSequence().map { SelectListItem(it) }.toMutableList(),
            null,
            mutableListOf(NamedFromListItem(view.qNames.en(), viewAlias)),
            where,
            mutableListOf(),
            null,
            mutableListOf(),
            null
        )
        return SelectStatement(
            mutableListOf(unionPart),
            mutableListOf(),
            mutableListOf(),
            null,
            null,
            mutableListOf(),
            mutableListOf()
        )
    }

    /**
     * Order of cases matters: disabled user handlers win over a deferred context. That branch also
     * requires the effective context to be privileged, and check throws IllegalStateException
     * otherwise.
     */
    private fun chooseStrategy(): IAccessDescriptorsComputationStrategy {
        return when {
            request.userHandlersMode == UserHandlersMode.DISABLED -> {
                check(effectiveContext is PrivilegedContext)
                computationStrategies.onApplicationUpdate
            }

            contextsService.exists(DeferredDescriptorsComputationContext::class.java) -> {
                computationStrategies.onDeferredContextClosed
            }

            else -> {
                computationStrategies.synchronous
            }
        }
    }

    /**
     * The system principal starts privileged and every other principal starts with request keys;
     * each call pushes a new context onto the stack.
     */
    override fun initialSecurityContext(): ISecurityContext {
        val hasExplicitSecurityContext = request.principal == BuiltinPrincipals.system()
        return if (hasExplicitSecurityContext) {
            PrivilegedContext()
        } else {
            RequestSecurityContext()
        }
    }

    /**
     * Callers must close the returned context, typically with use, to restore the previous
     * effective context.
     */
    override fun skipSecurityChecks(): ISecurityContext = PrivilegedContext()

    override fun userSecurityContext(userId: UUID): ISecurityContext = UserSecurityContext(userId)

    override fun appendSecurityContext(type: IG5ProjectType, privileges: Collection<IPrivilege>): ISecurityContext =
        AdditionalPrivilegesSecurityContext(type, privileges)

    override fun setSecurityContext(type: IG5ProjectType, privileges: Collection<IPrivilege>): ISecurityContext =
        ExplicitPrivilegesSecurityContext(type, privileges)

    override fun appendSecurityContext(keys: Collection<IAccessKey>): ISecurityContext = AdditionalKeysSecurityContext(keys)

    override fun setSecurityContext(keys: Collection<IAccessKey>): ISecurityContext {
        return ExplicitKeysSecurityContext(keys)
    }

    /**
     * Only request and user contexts have real key sets, so privilege listing is refused under
     * privileged or explicit contexts.
     */
    override fun checkGetPrivilegesMethodContext() {
        if (effectiveContext !is RequestSecurityContext && effectiveContext !is UserSecurityContext) {
            throw IllegalStateG5Exception(
                IMessageList.messages.method_call_in_access_context_other_than_starts_or_users_is_prohibited()
            )
        }
    }

    /**
     * Listing privileges needs synchronous computation; the deferred and application-update
     * strategies make this throw, and chooseStrategy may itself throw first if handlers are
     * disabled outside a privileged context.
     */
    override fun checkGetPrivilegesComputationStrategy() {
        if (chooseStrategy() == computationStrategies.synchronous) {
            return
        }

        throw IllegalStateG5Exception(
            IMessageList.messages.get_privileges_or_access_permissions_is_not_available_in_deferred_computation()
        )
    }

    /**
     * Builds the localized message from the presentations of type and privilege, logs it and
     * throws; the Nothing return lets callers use it as an expression.
     */
    override fun throwAccessDeniedExceptionForObject(
        entityType: IEntityType,
        privilege: IPrivilege?
    ): Nothing {
        val typeStr = presentationService.getPresentation(entityType)
        val privilegeStr = presentationService.getPresentation(privilege)
        val msg =
            IMessageList.messages.access_denied_operation__1__for__object__0(typeStr, privilegeStr)
        createAccessDeniedExceptionAndThrowIt(msg, privilege)
    }

    override fun throwAccessDeniedExceptionForType(
        type: IG5ProjectType,
        privilege: IPrivilege?
    ): Nothing {
        val typeStr = presentationService.getPresentation(type)
        val privilegeStr = presentationService.getPresentation(privilege)
        val msg =
            IMessageList.messages.access_denied_operation__1__for__type__0(typeStr, privilegeStr)
        createAccessDeniedExceptionAndThrowIt(msg, privilege)
    }

    override fun throwAccessDeniedExceptionSystemPrivilege(privilege: ISystemPrivilege): Nothing {
        val privilegeStr = presentationService.getPresentation(privilege)
        val msg = IMessageList.messages.access_denied_operation_no_system_privilege__0(privilegeStr)
        createAccessDeniedExceptionAndThrowIt(msg, privilege)
    }

    /**
     * Skipped while the event log has an active operation; a user id is attached only when checks
     * run as a specific user.
     */
    override fun registerAccessDeniedException(exception: Exception) {
        if (eventLog.hasActiveOperation()) {
            // Do not add errors in operations.
            return
        }
        var userId: UUID? = null
        val ctx = effectiveContext
        if (ctx is UserSecurityContext) {
            userId = ctx.userId
        }
        eventLog.registerException(exception, null, userId)
    }

    /**
     * Debug dump: effective context, any additions, then the whole stack with the topmost context
     * first.
     */
    override fun info(): String {
        val str = StringBuilder()
        str.append(IMessageList.messages.effective_context()).append(": ")
            .append(contextToStr(effectiveContext!!))
            .append('\n')
        if (additionalKeys.isNotEmpty()) {
            str.append(IMessageList.messages.additional_keys()).append(": ")
                .append('[').append(keysToStr(additionalKeys)).append(']').append('\n')
        }
        if (!additionalPrivileges.isEmpty) {
            str.append(IMessageList.messages.additional_privileges()).append(": {")
            additionalPrivileges.asMap().forEach { (t, u) ->
                str.append("\n - ").append(t.qNames.fullNameInDefault).append(": ").append('[')
                str.append(privilegesToStr(u)).append(']')
            }
            str.append("\n}\n")
        }
        str.append(IMessageList.messages.contexts_stack()).append('\n')
        for (ctx in contexts.asReversed()) {
            str.append(" - ").append(contextToStr(ctx)).append('\n')
        }
        return str.toString()
    }

    /**
     * True in a privileged context or when the effective key set contains the admin key hash;
     * every check below short-circuits on this.
     */
    fun doNotCheck() =
        effectiveContext is PrivilegedContext || getKeysHashes().contains(commonAccessKeysProvider.adminAccessKey.hash)

    fun effectiveContext(): ISecurityContext? = effectiveContext

    fun additionalPrivileges(): ListMultimap<IG5ProjectType, IPrivilege> = additionalPrivileges

    fun additionalKeys(): MutableList<IAccessKey> = additionalKeys

    /**
     * Every concrete context class has a branch, so the else case is reached only by some other
     * ISecurityContext implementation.
     */
    private fun contextToStr(ctx: ISecurityContext): String {
        return when (ctx) {
            is RequestSecurityContext -> IMessageList.messages.initial()

            is PrivilegedContext -> IMessageList.messages.privileged()

            is UserSecurityContext -> IMessageList.messages.user__0(ctx.userId.toString())

            is ExplicitPrivilegesSecurityContext -> {
                IMessageList.messages.explicit_privileges() + ": " + ctx.type.qNames.fullNameInDefault + " [" + privilegesToStr(ctx.privileges) + "]"
            }

            is AdditionalPrivilegesSecurityContext -> {
                IMessageList.messages.additional_privileges() + ": " + ctx.type.qNames.fullNameInDefault + " [" + privilegesToStr(ctx.privileges) + "]"
            }

            is ExplicitKeysSecurityContext -> {
                IMessageList.messages.explicit_keys() + " [" + keysToStr(ctx.keys) + "]"
            }

            is AdditionalKeysSecurityContext -> {
                IMessageList.messages.additional_keys() + " [" + keysToStr(ctx.keys) + "]"
            }

            else -> throw IllegalStateException("Unknown context: $ctx")
        }
    }

    /**
     * Logs before throwing so the denial is recorded even if a caller catches the exception.
     */
    private fun createAccessDeniedExceptionAndThrowIt(msg: String, privilege: IPrivilege?): Nothing {
        val exception = AccessDeniedG5Exception(msg, privilege)
        registerAccessDeniedException(exception)
        throw exception
    }

    private fun privilegesToStr(privileges: Collection<IPrivilege>): String {
        return privileges.joinToString { it.id.toString() }
    }

    private fun keysToStr(keys: Collection<IAccessKey>): String {
        return keys.joinToString { it.hash.toString() }
    }

    /**
     * The strategy check runs first in every overload. Without a user id the current context must
     * be a request or user context; with one, a temporary UserSecurityContext is pushed and closed
     * by use when the block returns.
     */
    override fun getPrivileges(type: IG5ProjectType, userId: UUID?): Set<IPrivilege> {
        checkGetPrivilegesComputationStrategy()
        if (userId == null) {
            checkGetPrivilegesMethodContext()
            return getPrivilegesInt(type)
        } else {
            userSecurityContext(userId).use {
                return getPrivilegesInt(type)
            }
        }
    }

    override fun getPrivileges(reference: G5EntityReference, userId: UUID?): Set<IPrivilege> {
        checkGetPrivilegesComputationStrategy()
        if (userId == null) {
            checkGetPrivilegesMethodContext()
            return getPrivilegesByReference(reference)
        } else {
            userSecurityContext(userId).use {
                return getPrivilegesByReference(reference)
            }
        }
    }

    override fun getPrivileges(
        permissionsComputeData: PermissionsComputeData,
        userId: UUID?,
        computePrivilegesIfNotComputed: Boolean
    ): Set<IPrivilege> {
        checkGetPrivilegesComputationStrategy()
        if (userId == null) {
            checkGetPrivilegesMethodContext()
            return getPrivilegesByPermissionsComputeData(permissionsComputeData, computePrivilegesIfNotComputed)
        } else {
            userSecurityContext(userId).use {
                return getPrivilegesByPermissionsComputeData(permissionsComputeData, computePrivilegesIfNotComputed)
            }
        }
    }

    /**
     * System privileges are stored under a placeholder project type, so the generic lookup is
     * reused and its result cast.
     */
    override fun getSystemPrivileges(userId: UUID?): Set<ISystemPrivilege> {
        checkGetPrivilegesComputationStrategy()
        if (userId == null) {
            checkGetPrivilegesMethodContext()
            return getPrivilegesInt(SystemPrivilegeFakeG5ProjectType.INSTANCE) as Set<ISystemPrivilege>
        } else {
            userSecurityContext(userId).use {
                return getPrivilegesInt(SystemPrivilegeFakeG5ProjectType.INSTANCE) as Set<ISystemPrivilege>
            }
        }
    }

    /**
     * For a contract type with implementations and checks active, the result is the union of
     * privileges granted on each implementing entity type. Otherwise it is the full declared set
     * when checks are skipped, or descriptor-derived privileges plus additional ones.
     */
    private fun getPrivilegesInt(type: IG5ProjectType): Set<IPrivilege> {
        if (type is EntityContractObjectG5ProjectType) {
            val descendantTypes = descendantTypeProvider.getDescendantTypes(type.typePack.referenceType)
            // Both branches return, so a contract type never reaches the generic code below.
            return if (descendantTypes.isNotEmpty() && !doNotCheck()) {
                descendantTypes.flatMapTo(LinkedHashSet<IPrivilege>()) {
                    val implementationType = (it as ReferenceType).typePack.entityType
                    if (doNotCheck()) {
                        privilegeSetProvider.getPrivileges(implementationType, request.compatibilityMode).toSet()
                    } else {
                        getPrivileges(
                            accessDescriptorsProvider.getDescriptorsForType(implementationType, isStd = false)
                        ) + additionalPrivileges[implementationType]
                    }
                }
            } else {
                privilegeSetProvider.getPrivileges(type, request.compatibilityMode).toSet()
            }
        }

        return if (doNotCheck()) {
            privilegeSetProvider.getPrivileges(type, request.compatibilityMode).toSet()
        } else {
            getPrivileges(accessDescriptorsProvider.getDescriptorsForType(type, isStd = false)) + additionalPrivileges[type]
        }
    }

    /**
     * The cast assumes the metadata stored at this path is EntityAccessControlMetadata; any other
     * type throws ClassCastException.
     */
    private fun getMetadata(type: IEntityType): EntityAccessControlMetadata =
        rtMetadataProvider.getRtMetadata(EntityAccessControlMetadata.getPath(type)) as EntityAccessControlMetadata

    /**
     * A privilege must be granted both for the type and for this object. Example: the type grants
     * {Read, Write}, the object's descriptors grant {Read, Delete} and there are no additions, so
     * the result is {Read}. Additional privileges go into both sets, so they survive the
     * intersection.
     */
    private fun getPrivilegesByReference(entityRef: G5EntityReference): Set<IPrivilege> {
        val type = entityRef.entityType
        val privilegesForType = if (doNotCheck()) {
            privilegeSetProvider.getPrivileges(type, request.compatibilityMode)
                .toSet()
        } else {
            getPrivileges(accessDescriptorsProvider.getDescriptorsForType(type, isStd = false)) + additionalPrivileges[type]
        }
        val privilegesForObject = if (doNotCheck()) {
            privilegeSetProvider.getPrivileges(type, request.compatibilityMode).toSet()
        } else {
            getPrivileges(
                accessDescriptorsProvider.getDescriptorsForEntity(
                    entityRef,
                    permissionsComputeData = null,
                    isStd = false
                )
            ) + additionalPrivileges[type]
        }
        return privilegesForObject.intersect(privilegesForType)
    }

    /**
     * Same intersection as for a reference, except that object descriptors come from the compute
     * data and may be produced by the compute handler when none are stored.
     */
    private fun getPrivilegesByPermissionsComputeData(
        permissionsComputeData: PermissionsComputeData,
        computePrivilegesIfNotComputed: Boolean
    ): Set<IPrivilege> {
        val type = permissionsComputeData.entityType
        val privilegesForType = if (doNotCheck()) {
            privilegeSetProvider.getPrivileges(type, request.compatibilityMode)
                .toSet()
        } else {
            getPrivileges(accessDescriptorsProvider.getDescriptorsForType(type, isStd = false)) + additionalPrivileges[type]
        }
        val privilegesForObject = if (doNotCheck()) {
            privilegeSetProvider.getPrivileges(type, request.compatibilityMode).toSet()
        } else {
            var descriptorsForEntity: List<AccessDescriptor<out IAccessKey>> =
                accessDescriptorsProvider.getDescriptorsForPermissionsComputeData(
                    permissionsComputeData,
                    isStd = false
                )
            // Falling back to the handler only when nothing is stored avoids running it for
            // objects whose descriptors already exist.
            if (descriptorsForEntity.isEmpty() && computePrivilegesIfNotComputed) {
                descriptorsForEntity = getAccessPermissionsForObjectFromComputeHandler(permissionsComputeData)
            }

            getPrivileges(
                descriptorsForEntity
            ) + additionalPrivileges[type]
        }
        return privilegesForObject.intersect(privilegesForType)
    }

    /**
     * Intersects type-level privileges with those from descriptors returned by the getter, adding
     * the additional privileges to both sides.
     */
    private inline fun getPrivilegesForObjects(type: IEntityType, crossinline accessDescriptorsForObjectsGetter: () -> List<AccessDescriptor<out IAccessKey>>): Set<IPrivilege> {
        val privilegesForType = if (doNotCheck()) {
            privilegeSetProvider.getPrivileges(type, request.compatibilityMode).toSet()
        } else {
            getPrivileges(accessDescriptorsProvider.getDescriptorsForType(type, isStd = false)) + additionalPrivileges[type]
        }
        val privilegesForObjects = if (doNotCheck()) {
            privilegeSetProvider.getPrivileges(type, request.compatibilityMode).toSet()
        } else {
            getPrivileges(accessDescriptorsForObjectsGetter()) + additionalPrivileges[type]
        }
        return privilegesForObjects.intersect(privilegesForType)
    }

    /**
     * Returns the declared privilege set when checks are skipped; otherwise it returns the
     * privileges from the supplied descriptors plus the additional ones for the type.
     */
    private inline fun getPrivilegesIntImpl(
        type: IG5ProjectType,
        accessDescriptorsGetter: () -> List<AccessDescriptor<out IAccessKey>>
    ): Set<IPrivilege> {
        return if (doNotCheck()) {
            privilegeSetProvider.getPrivileges(type, request.compatibilityMode).toSet()
        } else {
            getPrivileges(accessDescriptorsGetter()) + additionalPrivileges[type]
        }
    }

    /**
     * Type-level check: granted if checks are skipped, if the privilege was added for the type, or
     * if any descriptor for the type lists it with a key the caller holds.
     */
    private fun isPrivilegeGrantedInt(type: IG5ProjectType, privilege: IPrivilege): Boolean {
        require(type !is IEntityContractType) { "Entity contract types not expected here, but got $type" }
        return if (doNotCheck() || additionalPrivileges[type].contains(privilege)) {
            true
        } else {
            val accessDescriptors = accessDescriptorsProvider.getDescriptorsForType(type, privilege.isStd)
            hasPrivilegeInDescriptors(accessDescriptors, privilege)
        }
    }

    /**
     * Object-level check. After the shortcuts, the privilege must first pass at type level; the
     * object's descriptors matter only when the type's AccessSettings mark the privilege as
     * computed for each object. Otherwise stored descriptors decide, then the compute handler if
     * allowed, else the answer is false.
     */
    private fun isPrivilegeGrantedInt(
        entityType: IEntityType,
        entityRef: G5EntityReference?,
        permissionsComputeData: PermissionsComputeData?,
        privilege: IPrivilege,
        computePrivilegesIfNotComputed: Boolean
    ): Boolean {
        return if (doNotCheck() || additionalPrivileges[entityType].contains(privilege)) {
            true
        } else {
            // In an explicit-privileges context with no added keys the caller has only the
            // everyone key, and the privilege was not in the explicit list checked above, so the
            // answer is false at once.
            if (effectiveContext is ExplicitPrivilegesSecurityContext && additionalKeys.isEmpty()) {
                return false
            }
            if (!isPrivilegeGranted(entityType, privilege)) {
                return false
            }
            val metadata =
                rtMetadataProvider.getRtMetadata(AccessSettings.getPath(entityType), AccessSettings::class.java)
            val isComputedForEachObject =
                metadata.getPrivilegeSetting(privilege.id) === AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT
            if (!isComputedForEachObject) {
                true
            } else {
                val accessDescriptorsForEntity = accessDescriptorsProvider.getDescriptorsForEntityOnlyFromDb(
                    entityType,
                    entityRef,
                    permissionsComputeData,
                    privilege.isStd
                )
                if (accessDescriptorsForEntity.isNotEmpty()) {
                    hasPrivilegeInDescriptors(accessDescriptorsForEntity, privilege)
                } else if (computePrivilegesIfNotComputed) {
                    // Assertions run only when enabled on the JVM; otherwise a null value fails at
                    // the !! below with a NullPointerException.
                    assert(permissionsComputeData != null) { "В случае, если объект еще не записан, требуются данные для расчета разрешений (иначе их неоткуда взять)" }
                    hasPrivilegeInDescriptors(
                        getAccessPermissionsForObjectFromComputeHandler(
                            permissionsComputeData!!
                        ), privilege
                    )
                } else {
                    false
                }
            }
        }
    }

    /**
     * Like the object-level check, but for descriptors the caller has just built: they are
     * combined with the type's metadata-only descriptors instead of being read from the database.
     */
    fun isPrivilegeGrantedByCreatedDescriptors(
        type: IG5ProjectType, descriptors: Collection<AccessDescriptor<*>>, privilege: IPrivilege
    ): Boolean {
        require(type !is IEntityContractType) { "Entity contract types not expected here, but got $type" }
        return if (doNotCheck() || additionalPrivileges[type].contains(privilege)) {
            true
        } else if (isPrivilegeGranted(type, privilege)) {
            val metadata =
                rtMetadataProvider.getRtMetadata(AccessSettings.getPath(type), AccessSettings::class.java)
            val isComputedForEachObject =
                metadata.getPrivilegeSetting(privilege.id) === AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT
            if (!isComputedForEachObject) {
                true
            } else {
                val accessDescriptorsForType =
                    accessDescriptorsProvider.getDescriptorsForTypeOnlyFromMetadata(type, privilege.isStd)
                hasPrivilegeInDescriptors(G5Collections.concat(accessDescriptorsForType, descriptors), privilege)
            }
        } else {
            false
        }
    }

    /**
     * A descriptor grants the privilege when it lists it and shares at least one key hash with the
     * caller. Example: caller hashes {h1, h2}, descriptor keys {h2, h3} with privileges {Read}, so
     * Read is granted.
     */
    private fun hasPrivilegeInDescriptors(accessDescriptors: Collection<AccessDescriptor<out IAccessKey>>, privilege: IPrivilege): Boolean {
        val accessKeysHashes = getKeysHashes()
        for (desc in accessDescriptors) {
            if (desc.privileges.contains(privilege) && hasCommonKeys(
                    accessKeysHashes,
                    desc.keys
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Unions the privileges of every descriptor that shares a key with the caller; descriptors
     * with no matching key add nothing.
     */
    private fun getPrivileges(accessDescriptors: Collection<AccessDescriptor<out IAccessKey>>): Set<IPrivilege> {
        val accessKeysHashes = getKeysHashes()
        return accessDescriptors
            .asSequence()
            .filter { hasCommonKeys(accessKeysHashes, it.keys) }
            .flatMap { it.privileges }
            .toSet()
    }

    private fun hasAccessKey(key: IAccessKey): Boolean {
        return doNotCheck() || getKeysHashes().contains(key.hash)
    }

    /**
     * Request and user contexts supply their own key hashes, and every other effective context
     * (privileged or explicit) starts from the everyone key alone. Additional keys are unioned in;
     * for example the everyone hash plus additional keys {k1} gives {everyone, k1}.
     */
    private fun getKeysHashes(): Set<ByteString> {
        var baseKeys: Set<ByteString>
        baseKeys = when (effectiveContext) {
            is RequestSecurityContext -> {
                accessKeysProvider.requestKeysHashes
            }

            is UserSecurityContext -> {
                (effectiveContext as UserSecurityContext).keysHashes
            }

            else -> {
                setOf(commonAccessKeysProvider.everyoneAccessKey.hash)
            }
        }
        if (additionalKeys.isEmpty()) {
            return baseKeys
        }

        val keysAdditions = additionalKeys.asSequence().map { it.hash }.toSet()
        // Guava's Sets.union returns a read-only view over both sets rather than a new set.
        baseKeys = Sets.union(baseKeys, keysAdditions)
        return baseKeys
    }

    companion object {
        /**
         * False for a descriptor with no keys, because any over an empty collection is false.
         */
        internal fun hasCommonKeys(accessKeysHashes: Set<ByteString>, accessKeys: Collection<IAccessKey>): Boolean {
            return accessKeys.any { accessKey -> accessKeysHashes.contains(accessKey.hash) }
        }
    }
}
