/*
 * Supplies the runtime with instance builders for two kinds of structural project types.
 * Record-key types share one stateless builder that wraps layout and field values into an
 * AccessKeyRecordKey. Access-key object types get a builder bound to a metadata provider for the
 * given snapshot, which looks up entity runtime metadata before building an AccessKey. Any other
 * type yields null, leaving it to other parts.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.internal;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyRecordKey;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

public final class AccessKeysStructuralTypesRuntimeSupport implements IStructuralTypesRuntimeSupport.Part {

    /**
     * Turns a metadata snapshot into a provider; needed only for access-key object types.
     */
    private final IRtMetadataResolver mdResolver;

    @Inject
    AccessKeysStructuralTypesRuntimeSupport(IRtMetadataResolver mdResolver) {
        this.mdResolver = mdResolver;
    }

    @Override
    public IStructuralTypeRuntimeSupport findRuntimeSupportForType(IG5StructuralType type,
            RtMetadataSnapshot mdSnapshot) {
        // Checked before the access-key object test, so a type passing both instanceof tests would
        // get the record-key support.
        if (type instanceof AccessKeyRecordKeyG5ProjectType) {
            return RecordKeyTypeRuntimeSupport.INSTANCE;
        }
        if (type instanceof AccessKeyObjectG5ProjectType) {
            // A new support object is built on every call because it binds a provider for this
            // particular snapshot.
            return new AccessKeyTypeRuntimeSupport(mdResolver.createProvider(mdSnapshot));
        }
        return null;
    }

    private static final class RecordKeyTypeRuntimeSupport implements IStructuralTypeRuntimeSupport {

        private static final RecordKeyTypeRuntimeSupport INSTANCE = new RecordKeyTypeRuntimeSupport();

        @Override
        public G5Structure createInstance(IStructureLayoutEx layout, Object[] fieldValues) {
            // Throws IllegalStateException if the layout belongs to any other type, since this
            // singleton is only handed out for record-key types.
            Preconditions.checkState(layout.type() instanceof AccessKeyRecordKeyG5ProjectType);
            return new AccessKeyRecordKey(layout, fieldValues);
        }
    }

    private static final class AccessKeyTypeRuntimeSupport implements IStructuralTypeRuntimeSupport {

        private final IRtMetadataProvider mdProvider;

        public AccessKeyTypeRuntimeSupport(IRtMetadataProvider mdProvider) {
            super();
            this.mdProvider = mdProvider;
        }

        @Override
        public G5Structure createInstance(IStructureLayoutEx layout, Object[] fieldValues) {
            // The cast throws ClassCastException if the layout type is not an access-key object
            // type.
            AccessKeyObjectG5ProjectType type = (AccessKeyObjectG5ProjectType) layout.type();
            // The key is a child of RuntimeEntityMetadata.MD_KEY built from the concrete type, so
            // each access-key type resolves its own entity metadata from the bound snapshot.
            RuntimeEntityMetadata entityMd = mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(type));
            return new AccessKey(type, layout, fieldValues, entityMd);
        }
    }

}
