/*
 * Handles entity references that act as owners. checkOwnerExistsAndLock takes a shared lock on an
 * owner reference, then confirms that the owner exists and reports a field violation if it does
 * not. deleteAllOwned removes everything an owner holds: it collects from runtime metadata the
 * entity types owned by the owner type and by its contract reference base types. It then deletes
 * each item of those types whose owner attribute equals the given reference. The existence check
 * and the deletion both run with security checks skipped, and one instance lives per request
 * scope.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.owner;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.ISecurityContext;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ItemsOwner;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IMessageList;
import com.e1c.g5rt.appengine.core.entity.runtime.IMutableObjectEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectReader;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.LangAlias;

import dagger.Lazy;

import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.where;

/**
 * Вспомогательный сервис для работы с референсными свойствами, выступающими
 * в качестве владельцев сущности.
 */
@RequestScope
public final class EntityOwnershipSupport {
    /**
     * Lazy: the entity manager provider is resolved only when an operation first needs it.
     */
    private final Lazy<IEntityManagerProvider> itemManagerProvider;
    /**
     * Also lazy, so it is resolved on the first skipSecurityChecks call.
     */
    private final Lazy<IAccessControlService> accessControlService;
    private final IEntityLockManager lockManager;
    private final IRtMetadataProvider rtMetadataProvider;
    private final ObjectReader objectReaderFactory;
    private final ITypeProvider typeProvider;

    /**
     * Конструктор.
     *
     * @param itemManagerProvider Lazy для поставщика менеджеров items
     * @param accessControlService service for access control
     * @param lockManager service for item locking
     * @param rtMetadataProvider service for producing runtime metadata
     * @param typeProvider сервис получения типов
     */
    @Inject
    public EntityOwnershipSupport(
            Lazy<IEntityManagerProvider> itemManagerProvider,
            Lazy<IAccessControlService> accessControlService,
            IEntityLockManager lockManager,
            IRtMetadataProvider rtMetadataProvider,
            ObjectReader objectReaderFactory,
            ITypeProvider typeProvider
    ) {
        this.itemManagerProvider = itemManagerProvider;
        this.accessControlService = accessControlService;
        this.lockManager = lockManager;
        this.rtMetadataProvider = rtMetadataProvider;
        this.objectReaderFactory = objectReaderFactory;
        this.typeProvider = typeProvider;
    }

    /**
     * Проверяет наличие объекта по ссылке на него и лочит ее в разделяемом режиме.
     *
     * @param field поле
     * @param ref   ссылка на объект
     * @throws FieldFacetsViolationsException если объект по ссылке не существует
     */
    public void checkOwnerExistsAndLock(IStructureLayoutEx.Field field, G5ObjectReference ref) {
        // The shared lock is requested before the existence check, so it is asked for even when
        // the check then fails.
        lockManager.lockItem(ref, LockMode.SHARED);

        // The manager is chosen by the entity type of the reference's own G5 type.
        IEntityType referencedType = ref.getG5Type().getTypePack().getEntityType();
        IEntityManager itemManager = itemManagerProvider.get()
                .getItemManager(referencedType);
        // exists runs with security checks skipped, so an owner the current user cannot read still
        // counts as existing. The context is closed as the block exits, including when the
        // exception below is thrown.
        try (ISecurityContext ignore = accessControlService.get().skipSecurityChecks()) {
            if (!itemManager.exists(ref)) {
                // The message names the referenced type in the default language.
                throw FieldFacetsViolationsException.builder()
                        .add(field, IMessageList.Messages.bad_owner_ref(referencedType.getQNames().getName(LangAlias.DEFAULT)))
                        .build();
            }
        }
    }

    /**
     * Удаляет все объекты, чьи владельцы есть передаваемый параметр <code>owner</code>.
     * Выполняется без учета прав доступа.
     *
     * @param owner владелец, чьи подчиненные удаляются
     */
    public void deleteAllOwned(IG5ProjectType ownerType, G5EntityReference owner) {
        try (ISecurityContext ignore = accessControlService.get().skipSecurityChecks()) {
            // Owned types of the owner type come first, then those of each base type that is an
            // IEntityContractReferenceType. distinct drops a type reached both ways, and sorting
            // by name fixes the deletion order whatever order the metadata gives.
            var allOwnedTypes = RefStreams
                .concat(
                    getOwnedTypesStream(ownerType),
                    StreamSupport.stream(ownerType.getBaseTypes())
                        .filter(base -> base instanceof IEntityContractReferenceType)
                        .flatMap(this::getOwnedTypesStream)
                )
                .distinct()
                .sorted(IG5Type.BY_NAME_COMPARATOR);

            allOwnedTypes.forEach(t -> {
                // The cast requires every owned type's manager to be mutable; otherwise a
                // ClassCastException is thrown.
                IMutableObjectEntityManager itemManager = (IMutableObjectEntityManager) itemManagerProvider.get().getItemManager(t);

                // Matches the items whose owner attribute equals the owner reference.
                var filter = where(field(OwnerAttributeMetadata.ATTR_NAME)
                        .eq(owner));

                // Здесь объекты удаляются по ходу итерации выборки IObjectIterable.
                final var itemIter = objectReaderFactory.<G5Structure> readObjects(t, filter);

                // The iterable is closed after the loop, even if a delete throws.
                try (itemIter) {
                    for (G5Structure item : itemIter) {
                        itemManager.delete(item);
                    }
                }
            });
        }
    }

    /**
     * Reads child names under the ItemsOwner metadata key built from the type's unique id,
     * resolves each id through the type provider and casts it to IEntityType.
     */
    private Stream<IEntityType> getOwnedTypesStream(IG5Type ot) {
        return StreamSupport.stream(rtMetadataProvider.getChildNames(
                ItemsOwner.getMdKeyByOwnerTypeId(ot.getSpec().getUniqueId()).getPath())
            )
            .map(id -> (IEntityType) typeProvider.getById(id));
    }
}
