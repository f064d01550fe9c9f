/*
 * Tells the compiler which access-control handler functions a singleton project type may or must
 * define. Mobile applications and non-singleton types get no handlers. Otherwise the singleton is
 * mapped to its target type, and its AccessSettings decide whether the parameterless descriptor
 * handler applies. When the target is an entity, each handler entry in its
 * EntityAccessControlMetadata adds one more per-object handler. Those are gated by the entity's
 * RLS flag, and all handlers are switched off when default privileges are set.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessPermissionG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ProcessScope
public final class AccessControlHandlersProvider implements ITypeHandlersProviderPart
{
    /**
     * Signature shared by every type: no parameters, and a readable collection of access
     * permissions as the result. The null first argument is passed the same way in the per-object
     * signatures.
     */
    public static final BslCtMetaFunction COMPUTE_ACCESS_DESCRIPTORS =
            new BslCtMetaFunction(null, AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_NAME_TERM,
                    ReadableCollectionG5Type.of(AccessPermissionG5Type.INSTANCE).asTypeSet(), Collections.emptyList());
    /**
     * Builds a signature that takes one readable array of targetType and returns a readable map
     * from targetType to a collection of returnObjectType. A null targetType falls back to
     * Undefined on both the key and the parameter side, so the two always stay the same type.
     */
    private static BslCtMetaFunction computeAccessDescriptorsForObjects(IG5Type targetType, Term handlerTerm,
            Term paramTerm, IG5Type returnObjectType)
    {
        return new BslCtMetaFunction(null, handlerTerm,
                ReadableMapG5Type
                        .of(targetType == null ? UndefinedG5Type.INSTANCE.asTypeSet() : targetType.asTypeSet(),
                                ReadableCollectionG5Type.of(returnObjectType).asTypeSet())
                        .asTypeSet(),
                Collections.singletonList(BslMetaParameter.param(paramTerm, ReadableArrayG5Type
                        .of(targetType == null ? UndefinedG5Type.INSTANCE.asTypeSet() : targetType.asTypeSet())
                        .asTypeSet())));
    }

    private final IAccessControlInfoProvider infoProvider;
    private final ApplicationInfo appInfo;

    @Inject
    AccessControlHandlersProvider(IAccessControlInfoProvider infoProvider, ApplicationInfo appInfo)
    {
        this.infoProvider = infoProvider;
        this.appInfo = appInfo;
    }

    @Override
    public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider,
            G5CompatibilityMode cmptMode)
    {
        // Returns null, not an empty list, wherever no handlers apply.
        if (appInfo.isMobile()) {
            return null;
        }
        if (type instanceof IG5SingletonProjectType) {
            // A singleton without a target type contributes nothing.
            IG5ProjectType targetType = this.infoProvider.getTargetType((IG5SingletonProjectType)type);
            if (targetType == null) {
                return null;
            }
            AccessSettings md =
                    mdProvider.getRtMetadata(AccessSettings.getPath(targetType), AccessSettings.class);
            // Two is only the starting capacity; each entity handler entry adds one more element.
            List<TypeHandlerInfo> handlers = new ArrayList<>(2);
            // Enabled and required share one condition: computed privileges without default
            // privileges. Example: computed true and default false gives true for both; if default
            // is also true, both become false.
            handlers.add(TypeHandlerInfo.builder(COMPUTE_ACCESS_DESCRIPTORS)
                    .enabled(md.hasComputedPrivileges() && !md.hasDefaultPrivileges())
                    .required(md.hasComputedPrivileges() && !md.hasDefaultPrivileges()).build());
            if (targetType instanceof IEntityType) {
                IEntityType entityType = (IEntityType)targetType;
                boolean rlsEnabled = entityType.isRlsEnabled();
                EntityAccessControlMetadata metadata =
                        mdProvider.getRtMetadata(EntityAccessControlMetadata.getPath(entityType));
                for (EntityAccessControlMetadata.HandlerMetadata handlerMetadata : metadata.handlersMetadata()) {
                    IG5Type returnType;
                    // Entries flagged as key computations return access key objects; all others
                    // return access permissions.
                    if (handlerMetadata.isKeyCompute()) {
                        returnType = AccessKeyObjectG5Type.INSTANCE;
                    } else {
                        returnType = AccessPermissionG5Type.INSTANCE;
                    }
                    // Uses each entry's own handler and parameter names. The entity's RLS flag
                    // applies to every entry, and default privileges turn them all off.
                    handlers.add(TypeHandlerInfo
                            .builder(computeAccessDescriptorsForObjects(handlerMetadata.accessObjectType(),
                                    handlerMetadata.computeHandlerTerm(),
                                    handlerMetadata.computeHandlerParamTerm(), returnType))
                            .enabled(rlsEnabled && !md.hasDefaultPrivileges())
                            .required(rlsEnabled && !md.hasDefaultPrivileges()).build());
                }
            }
            return handlers;
        }
        // Types that are not singletons get no handlers.
        return null;
    }
}
