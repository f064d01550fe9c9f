/*
 * Registers blob references for a batch of written records of an entity type whose layout has a
 * key-hash field. For each record, every property present in the record's layout is read, and its
 * binary object references are collected with the property attached. Records that yield references
 * get an entity id built from the type and their key-hash value. All collected entries go to the
 * repository in one registerBlobIds call, and nothing is unregistered here.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.binary.common.BinaryObjectRefUtils;
import com.e1c.g5rt.appengine.binary.runtime.IPersistentBlobRefRepository;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteRecordsEvent;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@RequestScope
public class AfterWriteRecordsEventHandler implements IHandleEvents<AfterWriteRecordsEvent> {

    private final PersistentBlobRefRepository repository;
    private final IStructureLayoutExProvider structureLayoutProvider;

    @Inject
    AfterWriteRecordsEventHandler(PersistentBlobRefRepository repository,
                                  IStructureLayoutExProvider structureLayoutProvider) {

        this.repository = repository;
        this.structureLayoutProvider = structureLayoutProvider;
    }


    @Override
    public void handle(AfterWriteRecordsEvent event) {
        // An empty batch fails fast with an exception instead of silently doing nothing.
        if (event.getEntities().isEmpty()) {
            // We should not get events for nothing
            throw new IllegalStateException();
        }

        // Only the first entity's type is inspected, and its answer decides tracking for the whole
        // batch.
        IStructureLayoutEx.Field keyHashField = NonObjectEntityUtil
            .findKeyHashField(structureLayoutProvider, event.getEntities().get(0).getG5Type());

        // Only entities with a key-hash field are tracked
        if (keyHashField != null) {
            List<IPersistentBlobRefRepository.EntityBlobIds> entityBlobIds = new ArrayList<>();
            for (Object item : event.getEntities()) {
                // Each item must be both an IEntity and a G5Structure, otherwise these casts throw
                // ClassCastException.
                IEntity entity = (IEntity) item;
                G5Structure record = (G5Structure) entity;

                List<IPersistentBlobRefRepository.BlobIdWithProperty> blobIds = new ArrayList<>();
                for (IAttributeMetadata property : entity.metadata().properties()) {
                    //Проверяем наличие поля в слоте
                    IStructureLayoutEx.Field field = record.getLayout().findField(property.getNameTerm());
                    // Metadata properties missing from the record's layout are skipped instead of
                    // read.
                    if (field == null) {
                        continue;
                    }

                    //Собираем ссылки на двоичные объекты в слоте
                    Object propValue = record.getFieldValue(field);

                    Set<BlobId> propReferences = BinaryObjectRefUtils.extractBinaryObjectReferences(propValue);
                    for (BlobId propReference: propReferences) {
                        blobIds.add(new IPersistentBlobRefRepository.BlobIdWithProperty(propReference, property, null));
                    }
                }
                // Records with no references add no entry, so the batch call carries only records
                // that need registering.
                if (!blobIds.isEmpty()) {
                    IEntityId entityId = new LengthCheckedEntityId(
                        entity.getG5Type(),
                        (String) record.getFieldValue(EntityConstants.KEY_HASH_ATTRIBUTE_NAME));

                    entityBlobIds.add(new IPersistentBlobRefRepository.EntityBlobIds(entityId, blobIds));
                }
            }
            // Skipping an empty list avoids a repository call when no record held a reference.
            if (!entityBlobIds.isEmpty()) {
                repository.registerBlobIds(entityBlobIds);
            }
        }
    }
}
