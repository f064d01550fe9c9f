/*
 * Lifecycle operations on entities that return EntityInfo snapshots: three ways to set up a new
 * entity, then create, read, update and delete.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IMutableEntity;
import com.e1c.g5rt.appengine.core.entity.runtime.DeleteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.utils.QName;

public interface IEntityService {
    EntityInfo initNew(QName entityName);
    EntityInfo initNewFromSource(G5EntityReference source);
    EntityInfo initNewFromBasis(QName entityName, G5Structure basisValues);
    EntityInfo create(IMutableEntity newEntity, WriteParameters writeParameters);
    EntityInfo read(G5EntityReference ref);
    /**
     * The stamp parameter goes with templateRef and matches the versionStamp that EntityInfo holds
     * for a reference.
     */
    EntityInfo update(
            G5EntityReference templateRef,
            IMutableEntity entity,
            Object templateRefVersionStamp,
            WriteParameters writeParameters);
    /**
     * Like update, delete takes a version stamp, but it returns DeleteParameters rather than
     * EntityInfo.
     */
    DeleteParameters delete(G5EntityReference refToDelete, Object versionStamp, DeleteParameters deleteParameters);
}
