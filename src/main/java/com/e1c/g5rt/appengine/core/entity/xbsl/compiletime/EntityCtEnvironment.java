/*
 * Maps entity-related runtime type specs to their compile-time meta objects for one environment.
 * The factory builds it with a flag that separates server from client environments and with a
 * layout provider. A lookup walks a chain of identity checks against singleton type instances and
 * mostly returns shared meta object singletons. Only record key reference types depend on this
 * state: the plain one picks a server or client variant, and each project-specific one gets a new
 * meta object built from its structure layout. Types it does not recognize yield null.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.entity.common.BatchOperationG5Type;
import com.e1c.g5rt.appengine.core.entity.common.DataSelectionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemDataG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecorderSubordinatedRecordG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkG5Type;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.ObjectDeletionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.BatchOperationCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.ExternalNavigationLinkCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.RegisterRecordKeyReferenceCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.DataSelectionCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.EntityObjectCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.EntityRecordSetCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.EntityRecordSetFilterCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.EntityRecordSetFilterItemCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.EntityRecordSetFilterItemDataCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.EntityRecorderSubordinatedRecordCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.EntityReferenceCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.ObjectDeletionCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.RecordKeyReferenceClientCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.RecordKeyReferenceCtMetaObject;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Provides compile-time meta objects for entity types.
 */
public final class EntityCtEnvironment implements ICtEnvironmentPart {

    /**
     * Fixed at construction, it decides which record key reference meta object is returned, so a
     * part built for a client environment never returns the server variant.
     */
    private final boolean serverEnv;
    /**
     * Used only for project-specific record key reference types, to fetch the structure layout
     * each new meta object needs.
     */
    private final IStructureLayoutProvider layoutProvider;

    /**
     * Package-private; the environment type is reduced to a server flag here and is not kept.
     */
    EntityCtEnvironment(IEnvironmentType environmentType, IStructureLayoutProvider layoutProvider) {
        serverEnv = EnvironmentTypes.isAnyServer(environmentType);
        this.layoutProvider = layoutProvider;
    }

    /**
     * Each check compares with == against a type's INSTANCE. A type spec that is a different
     * object from that singleton falls through to the instanceof check or to null.
     */
    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
                                                                    ICompileEnvironment env) {
        // Read up front, although only the batch operation meta object varies with it.
        G5CompatibilityMode compatibilityMode = env.getCompatibilityMode();
        if (type == BatchOperationG5Type.INSTANCE) {
            return BatchOperationCtMetaObject.get(compatibilityMode);
        } else if (type == EntityObjectG5Type.INSTANCE) {
            return EntityObjectCtMetaObject.INSTANCE;
        } else if (type == ObjectDeletionG5Type.INSTANCE) {
            return ObjectDeletionCtMetaObject.INSTANCE;
        } else if (type == DataSelectionG5Type.INSTANCE) {
            return DataSelectionCtMetaObject.INSTANCE;
        } else if (type == EntityRecorderSubordinatedRecordG5Type.INSTANCE) {
            return EntityRecorderSubordinatedRecordCtMetaObject.INSTANCE;
        } else if (type == EntityRecordSetG5Type.INSTANCE) {
            return EntityRecordSetCtMetaObject.INSTANCE;
        } else if (type == EntityRecordSetFilterG5Type.INSTANCE) {
            return EntityRecordSetFilterCtMetaObject.INSTANCE;
        } else if (type == EntityRecordSetFilterItemG5Type.INSTANCE) {
            return EntityRecordSetFilterItemCtMetaObject.INSTANCE;
        } else if (type == EntityRecordSetFilterItemDataG5Type.INSTANCE) {
            return EntityRecordSetFilterItemDataCtMetaObject.INSTANCE;
        } else if (type == EntityReferenceG5Type.INSTANCE) {
            return EntityReferenceCtMetaObject.INSTANCE;
        } else if (type == RecordKeyReferenceG5Type.INSTANCE) {
            // Example: a client environment type makes isAnyServer false at construction, so this
            // branch returns the client meta object.
            if (serverEnv) {
                return RecordKeyReferenceCtMetaObject.INSTANCE;
            } else {
                return RecordKeyReferenceClientCtMetaObject.INSTANCE;
            }
        } else if (type instanceof G5RecordKeyReferenceProjectType) {
            IStructureLayout layout =
                layoutProvider.getLayout((G5RecordKeyReferenceProjectType) type);
            return new RegisterRecordKeyReferenceCtMetaObject(type, layout);
        } else if (type == ExternalNavigationLinkG5Type.INSTANCE) {
            return ExternalNavigationLinkCtMetaObject.INSTANCE;
        } else {
            // Null marks the type as outside this part's set; no exception is thrown for unknown
            // types.
            return null;
        }
    }
}
