/*
 * Supplies compile-time meta objects for the self-service types. Sixteen fixed types are resolved
 * through a static type-to-meta-object map. The two self-registration parameter types are matched
 * by instanceof instead, and each request for one gets a fresh meta object. The factory exposes
 * the map's key set as the supported builtin types and creates a part from the compile-time
 * services. The part keeps only the metadata provider from those services, and uses it to load the
 * runtime metadata that a project parameter type's meta object is built with.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStatusG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.AccountAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.AccountDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.ContactAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.ContactConfirmationOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.PasswordChangeOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceBiometricsAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceBiometricsDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDevicePinCodeChangeOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.UserSelfRegistrationOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5ProjectType;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.settings.SelfRegistrationSettingsG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.settings.SelfServiceSettingsG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.status.ConfirmingSelfServiceOperationStatusG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.SelfServiceOperationStatusCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.SelfServiceOperationsCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.AccountAdditionOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.AccountDeletionOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.ContactAdditionOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.ContactConfirmationOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.PasswordChangeOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.TrustedDeviceAdditionOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.TrustedDeviceBiometricsAdditionOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.TrustedDeviceBiometricsDeletionOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.TrustedDeviceDeletionOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.TrustedDevicePinCodeChangeOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation.UserSelfRegistrationOperationCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.parameter.UserSelfRegistrationParameterCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.settings.SelfRegistrationSettingsCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.settings.SelfServiceSettingsCtMetaObject;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.status.ConfirmingSelfServiceOperationStatusCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

/**
 * Реализация {@link ICtEnvironmentPart} для обслуживания компиляции типов самообслуживания.
 */
public final class SelfMaintenanceCtEnvironmentPart implements ICtEnvironmentPart
{
    /**
     * Maps each of the sixteen fixed self-service types to its singleton meta object. Guava's
     * builder rejects a repeated key when build() runs, so adding a type twice fails during class
     * initialization instead of overwriting the earlier entry. The parameter types are not keys
     * here; getMetaObjectWithoutModuleMethods resolves them through its instanceof checks.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> META_OBJECTS = ImmutableMap.<G5TypeSpec, ICompileTimeMetaObject> builder()
        .put(SelfServiceOperationsG5Type.INSTANCE, SelfServiceOperationsCtMetaObject.INSTANCE)
        .put(SelfServiceOperationStatusG5Type.INSTANCE, SelfServiceOperationStatusCtMetaObject.INSTANCE)
        .put(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE, ConfirmingSelfServiceOperationStatusCtMetaObject.INSTANCE)
        .put(SelfServiceSettingsG5Type.INSTANCE, SelfServiceSettingsCtMetaObject.INSTANCE)
        .put(SelfRegistrationSettingsG5Type.INSTANCE, SelfRegistrationSettingsCtMetaObject.INSTANCE)
        .put(ContactConfirmationOperationG5Type.INSTANCE, ContactConfirmationOperationCtMetaObject.INSTANCE)
        .put(PasswordChangeOperationG5Type.INSTANCE, PasswordChangeOperationCtMetaObject.INSTANCE)
        .put(UserSelfRegistrationOperationG5Type.INSTANCE, UserSelfRegistrationOperationCtMetaObject.INSTANCE)
        .put(AccountAdditionOperationG5Type.INSTANCE, AccountAdditionOperationCtMetaObject.INSTANCE)
        .put(AccountDeletionOperationG5Type.INSTANCE, AccountDeletionOperationCtMetaObject.INSTANCE)
        .put(ContactAdditionOperationG5Type.INSTANCE, ContactAdditionOperationCtMetaObject.INSTANCE)
        .put(TrustedDeviceAdditionOperationG5Type.INSTANCE, TrustedDeviceAdditionOperationCtMetaObject.INSTANCE)
        .put(TrustedDeviceDeletionOperationG5Type.INSTANCE, TrustedDeviceDeletionOperationCtMetaObject.INSTANCE)
        .put(TrustedDevicePinCodeChangeOperationG5Type.INSTANCE, TrustedDevicePinCodeChangeOperationCtMetaObject.INSTANCE)
        .put(TrustedDeviceBiometricsAdditionOperationG5Type.INSTANCE, TrustedDeviceBiometricsAdditionOperationCtMetaObject.INSTANCE)
        .put(TrustedDeviceBiometricsDeletionOperationG5Type.INSTANCE, TrustedDeviceBiometricsDeletionOperationCtMetaObject.INSTANCE)
        .build();

    /**
     * Key set of the immutable map, so it cannot be modified and holds exactly the sixteen mapped
     * types. The factory reports it as the supported builtin types, which means neither parameter
     * type is among them.
     */
    static final Set<G5TypeSpec> BUILTIN_TYPES = META_OBJECTS.keySet();

    /**
     * Read once from the services at construction and used only to look up metadata for project
     * parameter types.
     */
    private final IRtMetadataProvider metadataProvider;

    /**
     * Package-private, so only code in this package, such as the factory, can create a part.
     */
    SelfMaintenanceCtEnvironmentPart(IBslCtServices services)
    {
        this.metadataProvider = services.mdProvider();
    }

    /**
     * Resolves a type in a fixed order: the generic parameter type first, then project parameter
     * types, then the map, and returns null when none of them matches. For example, a project
     * parameter type gets a new meta object carrying its metadata on every call, while
     * SelfServiceSettingsG5Type always yields the same SelfServiceSettingsCtMetaObject instance.
     */
    @Override
    @Nullable
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {

        // The generic parameter type has no project metadata, so a plain BslCtMetaObject wrapping
        // the type is built on each call.
        if (type instanceof UserSelfRegistrationParameterG5Type)
        {
            return new BslCtMetaObject(type);
        }
        else if (type instanceof UserSelfRegistrationParameterG5ProjectType)
        {
            // Metadata is fetched again and a new meta object is built on each call; nothing is
            // cached between calls.
            final UserSelfRegistrationParameterG5ProjectType parameterType = ((UserSelfRegistrationParameterG5ProjectType)type);
            return new UserSelfRegistrationParameterCtMetaObject(parameterType, getParameterMetadata(parameterType));
        }

        // ImmutableMap.get returns null for a type that is not a key, and that null is the result
        // the @Nullable contract allows.
        return META_OBJECTS.get(type);
    }

    /**
     * Derives the metadata path from the project type, then asks the provider for the
     * self-registration parameter metadata interface at that path.
     */
    private IUserSelfRegistrationParameterRtMetadata getParameterMetadata(UserSelfRegistrationParameterG5ProjectType type)
    {
        RtMetadataPath mdp = IUserSelfRegistrationParameterRtMetadata.path(type);
        return metadataProvider.getRtMetadata(mdp, IUserSelfRegistrationParameterRtMetadata.class);
    }
}
