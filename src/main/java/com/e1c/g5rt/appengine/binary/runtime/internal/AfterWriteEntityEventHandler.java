/*
 * Keeps the blob-reference registry in step with an entity after it is written. For every plain
 * property whose type can hold binary object references, and for every collection property with at
 * least one such column, handle compares the new value with the value in the event's old values,
 * looked up by the property's English name. Unchanged values are skipped, and a value with no old
 * counterpart has all its references registered. Otherwise only the difference is sent: additions
 * through register and removals through unregister, each tagged with the entity id and the
 * property or collection id.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.binary.common.BinaryObjectRefUtils;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteEntityEvent;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

@RequestScope
public final class AfterWriteEntityEventHandler implements IHandleEvents<AfterWriteEntityEvent> {

    /**
     * Receives every register and unregister call this handler makes. The layout provider below is
     * used only to decide which property types can carry references.
     */
    private final PersistentBlobRefRepository repository;
    private final IStructureLayoutExProvider structureLayoutProvider;

    @Inject
    AfterWriteEntityEventHandler(PersistentBlobRefRepository repository,
                                 IStructureLayoutExProvider structureLayoutProvider) {

        this.repository = repository;
        this.structureLayoutProvider = structureLayoutProvider;
    }

    @Override
    public void handle(AfterWriteEntityEvent event) {
        IEntity entity = event.entity();
        IEntityProperties entityDescriptor = entity.metadata();

        for (IPropertyDescriptor property : entityDescriptor.properties()) {
            // The type check comes first, so properties that cannot hold references are never read
            // from the entity.
            if (!BinaryObjectRefUtils.containsBinaryObjectReferences(property.getTypeSet(),
                    structureLayoutProvider)) {
                continue;
            }

            Object currentPropertyValue = entity.getPropertyValue(property);
            G5Structure oldValues = event.getOldValues();
            Object oldPropertyValue = oldValues == null
                    ? null
                    : oldValues.getFieldValue(property.getNameTerm().en());

            // Equal old and new values produce no repository calls. When the event has no old
            // values, oldPropertyValue is null and the registration branch below runs instead.
            if (currentPropertyValue.equals(oldPropertyValue)) {
                continue;
            }

            // No previous value: register all current references
            if (oldPropertyValue == null) {
                Set<BlobId> newRefs = BinaryObjectRefUtils.extractBinaryObjectReferences(currentPropertyValue);
                repository.register(new PersistentBlobRefs(entity.getEntityId(), property.getId(), newRefs));
                continue;
            }

            Set<BlobId> newRefs = BinaryObjectRefUtils.extractBinaryObjectReferences(currentPropertyValue);
            Set<BlobId> oldRefs = BinaryObjectRefUtils.extractBinaryObjectReferences(oldPropertyValue);

            // Set differences: for example, new {A, B} and old {B, C} give A to register and C to
            // unregister, while B, present in both, is left alone.
            Set<BlobId> refsToWrite = Sets.difference(newRefs, oldRefs);
            Set<BlobId> refsToDelete = Sets.difference(oldRefs, newRefs);

            // Both calls are made even when a difference is empty, so the repository can receive
            // empty sets.
            repository.register(new PersistentBlobRefs(entity.getEntityId(), property.getId(), refsToWrite));
            repository.unregister(new PersistentBlobRefs(entity.getEntityId(), property.getId(), refsToDelete));
        }

        for (RuntimeEntityCollectionAttributeMetadata collectionProperty : entityDescriptor.collectionProperties()) {

            boolean containsBinaryObjectReferences = false;
            // One matching column is enough to treat the whole collection as reference-bearing,
            // hence the break.
            for (IPropertyDescriptor property : collectionProperty.properties()) {
                if (BinaryObjectRefUtils.containsBinaryObjectReferences(property.getTypeSet(),
                        structureLayoutProvider)) {
                    containsBinaryObjectReferences = true;
                    break;
                }
            }

            if (containsBinaryObjectReferences) {
                // The collection is read and compared as one value, and its references are
                // recorded under the collection's id, not per column.
                Object currentPropertyValue = entity.getPropertyValue(collectionProperty.getOwnName());
                G5Structure oldValues = event.getOldValues();
                Object oldPropertyValue = oldValues == null
                        ? null
                        : oldValues.getFieldValue(collectionProperty.getOwnName().en());

                if (currentPropertyValue.equals(oldPropertyValue)) {
                    continue;
                }

                Set<BlobId> newRefs = BinaryObjectRefUtils.extractBinaryObjectReferences(currentPropertyValue);

                // No previous value: register all current references
                if (oldPropertyValue == null) {
                    repository.register(new PersistentBlobRefs(entity.getEntityId(), collectionProperty.getId(), newRefs));
                    continue;
                }

                Set<BlobId> oldRefs = BinaryObjectRefUtils.extractBinaryObjectReferences(oldPropertyValue);

                Set<BlobId> refsToWrite = Sets.difference(newRefs, oldRefs);
                Set<BlobId> refsToDelete = Sets.difference(oldRefs, newRefs);

                repository.register(new PersistentBlobRefs(entity.getEntityId(), collectionProperty.getId(), refsToWrite));
                repository.unregister(new PersistentBlobRefs(entity.getEntityId(), collectionProperty.getId(), refsToDelete));
            }
        }
    }

}
