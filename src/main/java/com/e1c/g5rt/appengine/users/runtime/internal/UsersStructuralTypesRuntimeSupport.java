/*
 * Maps the two users structural types to runtime support objects that build concrete structures
 * from a layout and field values. The users-data type gets one shared stateless support that makes
 * UserData; the users-object type gets a new support per lookup, bound to a metadata provider for
 * the given snapshot, that makes User with its entity metadata. Any other type yields null.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.users.common.types.UsersDataG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.users.runtime.User;
import com.e1c.g5rt.appengine.users.runtime.UserData;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

public final class UsersStructuralTypesRuntimeSupport implements IStructuralTypesRuntimeSupport.Part {
    /**
     * Turns a metadata snapshot into a provider; used only when a User support is built.
     */
    private final IRtMetadataResolver mdResolver;

    @Inject
    UsersStructuralTypesRuntimeSupport(IRtMetadataResolver mdResolver) {
        this.mdResolver = mdResolver;
    }

    @Override
    public IStructuralTypeRuntimeSupport findRuntimeSupportForType(
        IG5StructuralType type, RtMetadataSnapshot mdSnapshot) {
        // Types are matched by identity against their singleton INSTANCE, not by equals.
        if (type == UsersDataG5ProjectType.INSTANCE) {
            return UsersDataTypeRutimeSupport.INSTANCE;
        }

        if (type == UsersObjectG5ProjectType.INSTANCE) {
            // A fresh support per call binds the provider to this mdSnapshot, so Users built
            // through it read metadata of that snapshot.
            return new UserTypeRuntimeSupport(mdResolver.createProvider(mdSnapshot));
        }

        return null;
    }

    /**
     * Holds no state, so one shared INSTANCE serves every caller.
     */
    private static final class UsersDataTypeRutimeSupport implements IStructuralTypeRuntimeSupport {
        public static final UsersDataTypeRutimeSupport INSTANCE = new UsersDataTypeRutimeSupport();

        @Override
        public UserData createInstance(IStructureLayoutEx layout, Object[] fieldValues) {
            // Throws IllegalStateException for a layout of another type instead of wrapping
            // mismatched fields in UserData.
            Preconditions.checkState(layout.type() == UsersDataG5ProjectType.INSTANCE);
            return new UserData(layout, fieldValues);
        }
    }

    private static final class UserTypeRuntimeSupport implements IStructuralTypeRuntimeSupport {
        private final IRtMetadataProvider metadataProvider;

        public UserTypeRuntimeSupport(IRtMetadataProvider metadataProvider) {
            this.metadataProvider = metadataProvider;
        }

        @Override
        public G5Structure createInstance(IStructureLayoutEx layout, Object[] fieldValues) {
            // Metadata is fetched on every createInstance, under the child of the entity metadata
            // key for the users object type.
            RuntimeEntityMetadata metadata = metadataProvider.getRtMetadata(
                RuntimeEntityMetadata.MD_KEY.createChild(UsersObjectG5ProjectType.INSTANCE));
            return new User(layout, fieldValues, metadata);
        }
    }
}
