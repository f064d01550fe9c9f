/*
 * Groups the types generated for one entity: entity, reference and data types, entity names,
 * tabular part row types keyed by string, and the project element id. Subscriptions use the data
 * type unless an implementation overrides that choice. The view name defaults to the English form
 * of the entity name.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePackWithProjectElementId;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

public interface IEntityTypePackBase
        extends ITypePack, IPermissionsComputeTypePack, ITypePackWithProjectElementId {

    IEntityType getEntityType();

    ReferenceType getReferenceType();

    IG5EntityDataProjectType getDataType();

    /**
     * INonObjectEntityTypePack overrides this default and returns the record set data type
     * instead.
     */
    default IG5Type getSubscriptionSourceType() {
        return getDataType();
    }

    QNames getEntityName();

    @Override
    UUID getProjectElementId();

    default QName getEntityViewName() {
        return getEntityName().en();
    }

    ImmutableMap<String, RowTypes> getTabularPartRowTypes();

    static UUID projectElementUUID(ITypeGenInfoForProjectElement typeGenInfo)
            throws IllegalArgumentException {

        // Parses the uuid text from the generation info; malformed text ends in the declared
        // IllegalArgumentException.
        return FastUUID.parseUUID(typeGenInfo.uuid());
    }

    /**
     * Holds, in final fields, a tabular section's id, row type and row data type; the constructor
     * rejects null for each of the three.
     */
    class RowTypes {

        public final UUID id;
        public final ProjectItemTabularSectionRowG5ProjectType rowType;
        public final ProjectItemTabularSectionRowDataG5ProjectType rowDataType;

        public RowTypes(
                UUID id,
                ProjectItemTabularSectionRowG5ProjectType rowType,
                ProjectItemTabularSectionRowDataG5ProjectType rowDataType) {

            G5Preconditions.checkArgumentNotNull(id);
            G5Preconditions.checkArgumentNotNull(rowType);
            G5Preconditions.checkArgumentNotNull(rowDataType);

            this.id = id;
            this.rowType = rowType;
            this.rowDataType = rowDataType;
        }
    }
}
