/*
 * Decides, per request, whether a view is subject to privilege checks and builds the row-level
 * read filter for it. Each view is resolved to a linked entity type: from its reference type, from
 * the entity type provider by English name, or, for dependant views, from runtime metadata. That
 * type selects privileges through the privilege set provider under the request's compatibility
 * mode. Grants and the skip-check switch come from the lazily obtained access control service,
 * while the condition builder produces predicates and supplies the user id used for cache
 * partitioning and predicate arguments.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.treesql.lang.execution.AccessControlCachePartition
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.execution.ProtectionPredicate
import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IViewDependantAccessMd
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IViewEntityTypeProvider
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType
import com.e1c.g5rt.appengine.core.variant.shared.identity.BuiltinPrincipals
import com.e1c.g5rt.types.utils.QName
import com.google.common.collect.ImmutableMap

import dagger.Lazy

import javax.inject.Inject

/**
 * Request scoped, so answers follow the current request's principal and compatibility mode; Lazy
 * defers resolving the service until a check needs it.
 */
@RequestScope
class ViewsAccessControl @Inject constructor(
    private val accessControlService: Lazy<AccessControlService>,
    private val privilegeSetProvider: IAccessControlInfoProvider,
    private val accessControlConditionBuilder: AccessControlConditionBuilder,
    private val rtMetadataProvider: IRtMetadataProvider,
    private val entityTypeProvider: IViewEntityTypeProvider,
    private val request: IRuntimeRequest
) : IAccessControl {

    /**
     * Dependant view metadata is consulted only when the inherited rule rejects the view; missing
     * metadata yields false.
     */
    override fun arePrivilegesApplicable(view: INamedView): Boolean {
        return super.arePrivilegesApplicable(view)
            // dependant views are applicable when they use the main view RLS
            || (!super.arePrivilegesApplicable(view)
            && findDependantViewMd(view.qNames.en())?.useMainViewRls() ?: false)
    }

    override fun isPrivilegeGranted(view: INamedView, operation: ViewOperation): Boolean {
        // Access is granted whenever there is nothing to check: no linked type, or no privilege set
        // for the type; a type whose privileges do not grant this operation is denied it.
        return !arePrivilegesApplicable(view)
            || accessControlService.get().doNotCheck()
            || (findViewLinkedType(view)
                ?: findDependantViewMd(view.qNames.en())?.linkedType()).let { linkedType ->
                if(linkedType == UsersObjectG5ProjectType.INSTANCE) {
                    // privileges are not checked for the users type
                    true
                } else {
                    // A null type leaves nothing to check, so the trailing elvis returns true.
                    // Otherwise the first privilege that grants the operation is checked by the
                    // service, and if none grants it, access depends on whether the type has a
                    // privilege set at all.
                    linkedType?.let { type ->
                        getPrivilege(type, operation)?.let {
                            accessControlService.get().isPrivilegeGranted(type, it)
                        } ?: (privilegeSetProvider.findPrivileges(type, request.compatibilityMode) == null)
                    } ?: true
                }
            }
    }

    /**
     * A reference view whose reference type is a ReferenceType carries its entity type directly;
     * any other view is looked up by its English qualified name.
     */
    private fun findViewLinkedType(view: INamedView): IEntityType? {
        return if (view is IReferenceView && view.referenceType is ReferenceType)
            (view.referenceType as ReferenceType).typePack.entityType
        else
            entityTypeProvider.findEntityType(view.qNames.en())
    }

    /**
     * Unlike isPrivilegeGranted, a dependant view supplies its linked type here only when it uses
     * the main view RLS. A missing type or READ privilege means no predicate, while the users type
     * always reports one.
     */
    override fun hasReadPredicate(view: INamedView): Boolean {
        return arePrivilegesApplicable(view)
            && !accessControlService.get().doNotCheck()
            && (findViewLinkedType(view)
            ?: findDependantViewMd(view.qNames.en())
                ?.takeIf { it.useMainViewRls() }
                ?.let { it.linkedType()!! })
            ?.let { linkedType ->
                if(linkedType == UsersObjectG5ProjectType.INSTANCE) {
                    true
                } else {
                    val operationPrivilege = getPrivilege(linkedType, ViewOperation.READ)
                    operationPrivilege?.let {
                        accessControlConditionBuilder.hasAccessCondition(linkedType, it)
                    } ?: false
                }
            }
            ?: false
    }

    /**
     * Callers may ask only for privilege-applicable views, otherwise require throws
     * IllegalArgumentException; a view with no resolvable linked type makes error throw
     * IllegalStateException.
     */
    override fun getReadPredicate(view: INamedView): ProtectionPredicate {
        require(arePrivilegesApplicable(view))
        val linkedType = findViewLinkedType(view)
            ?: findDependantViewMd(view.qNames.en())?.linkedType()
            ?: error("Linked type expected but not found for ${view.qNames.en()}")
        // the linked type must be an entity type
        linkedType as IEntityType

        // Contract object types get a condition built from the contract, while other entity types
        // use the READ entry of their access control metadata; getValue throws
        // NoSuchElementException if that entry is absent.
        val condition = if(linkedType is EntityContractObjectG5ProjectType) {
            accessControlConditionBuilder.buildContractAccessCondition(linkedType, PROTECTED_ALIAS)
        } else {
            getMetadata(linkedType).let { md ->
                val readRlsMd = md.rlsMetadata().getValue(ViewOperation.READ)
                accessControlConditionBuilder.buildPlainAccessCondition(
                    linkedType, readRlsMd.rlsViewName(), readRlsMd.rlsKeyField(), PROTECTED_ALIAS
                )
            }
        }
        // The alias passed to the builder is reused here, so the condition and the predicate name
        // the protected view alike.
        return ProtectionPredicate(condition, PROTECTED_ALIAS)
    }

    /**
     * Yields the first privilege in the type's set whose granted view operations include the
     * operation, or null when there is no set or no match; if only the second of three privileges
     * grants READ, that one is returned.
     */
    private fun getPrivilege(linkedType: IG5ProjectType, operation: ViewOperation): IPrivilege? {
        return privilegeSetProvider.findPrivileges(linkedType, request.compatibilityMode)?.let { privileges ->
            privileges.find { privilege ->
                privilegeSetProvider.getGrantedViewOperations(linkedType, privilege).contains(operation)
            }
        }
    }

    /**
     * Additional keys or an explicit privilege context make results unshareable, giving NO.
     * Otherwise a known user id gives REGULAR, and without one the partition is ANONYMOUS only
     * when the principal is the very same builtin anonymous instance, compared by reference.
     */
    override fun getCachePartition(): AccessControlCachePartition {
        return if (
            accessControlService.get().additionalKeys().isNotEmpty()
            || accessControlService.get().effectiveContext() is AccessControlService.ExplicitPrivilegesSecurityContext
        ) {
            AccessControlCachePartition.NO
        }
        else {
            (accessControlConditionBuilder.getUserId())?.let {
                AccessControlCachePartition.REGULAR
            } ?: run {
                if(request.getPrincipal() === BuiltinPrincipals.anonymous())
                    AccessControlCachePartition.ANONYMOUS
                else
                    AccessControlCachePartition.NO
            }
        }
    }

    /**
     * With no user id, the predicate receives no arguments.
     */
    override fun getReadPredicateArguments(): Map<String, Any> {
        val userId = accessControlConditionBuilder.getUserId()
        return if (userId == null) emptyMap() else ImmutableMap.of("UserId", userId)
    }

    /**
     * A null result means the view has no dependant-access metadata, and callers then fall back to
     * no linked type.
     */
    private fun findDependantViewMd(dependantViewName: QName) =
        rtMetadataProvider.findRtMetadata(
            IViewDependantAccessMd.getPath(dependantViewName),
            IViewDependantAccessMd::class.java
        )

    /**
     * The cast throws ClassCastException if the metadata stored at that path is of another type.
     */
    private fun getMetadata(type: IEntityType): EntityAccessControlMetadata {
        return rtMetadataProvider.getRtMetadata(EntityAccessControlMetadata.getPath(type))
            as EntityAccessControlMetadata
    }

    companion object {
        const val PROTECTED_ALIAS = "Protected"
    }
}
