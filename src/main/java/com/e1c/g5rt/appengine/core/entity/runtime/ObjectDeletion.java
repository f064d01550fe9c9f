/*
 * A request to delete the entity behind one reference, carried as a value of the
 * ObjectDeletionG5Type singleton. write performs it through whichever kind of entity manager it is
 * given.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.ObjectDeletionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Preconditions;

public final class ObjectDeletion implements IG5TypeHolder {
    private final G5EntityReference reference;

    public ObjectDeletion(G5EntityReference reference) {
        this.reference = reference;
    }

    @Override
    public IG5Type getG5Type() {
        return ObjectDeletionG5Type.INSTANCE;
    }

    public G5EntityReference getReference() {
        return reference;
    }

    /**
     * Object managers load the item first and do nothing when it is missing. Record managers
     * require the reference to be a G5RecordKey, failing through Preconditions otherwise, and
     * delete without loading. Any other manager raises an error naming the entity type in the
     * given language.
     */
    public void write(IEntityManager<?, ?> entityManager, LangAlias langAlias) {
        if (entityManager instanceof IMutableObjectEntityManager<?, ?>) {
            @SuppressWarnings("unchecked")
            IMutableObjectEntityManager<G5EntityObject, G5EntityReference> objectEntityManager =
                    (IMutableObjectEntityManager<G5EntityObject, G5EntityReference>) entityManager;

            @SuppressWarnings("unchecked")
            G5EntityObject entity = objectEntityManager.tryLoadItem(reference, false);

            if (entity == null) {
                return;
            }
            objectEntityManager.delete(entity);
        } else if (entityManager instanceof IMutableNonObjectEntityManager<?, ?>) {
            @SuppressWarnings("unchecked")
            IMutableNonObjectEntityManager<G5Record, G5RecordKey> nonObjectEntityManager =
                    (IMutableNonObjectEntityManager<G5Record, G5RecordKey>) entityManager;

            Preconditions.checkState(reference instanceof G5RecordKey);

            nonObjectEntityManager.deleteUnconditionally((G5RecordKey) reference);
        } else {
            throw new IllegalStateG5Exception(
                    IMessageList.Messages.unsupported_object_deletion_for_entity_type(
                            reference.getEntityType().getQNames().getFullName(langAlias)
                    ));
        }
    }
}
