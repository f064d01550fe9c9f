/*
 * Gives a running process type and layout lookup, runtime meta-objects, and the global context
 * both as meta-objects and as values. It also provides random sources, time, literal loading and
 * exception wrapping. Both global context views use the attached-objects layout, so index 0 is the
 * context itself.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.time.ITimeService;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

import java.security.SecureRandom;
import java.util.Random;

/**
 * What a running process sees of its environment: types, meta-objects, the global context and
 * services.
 */
public interface IRuntimeEnvironment extends ITypeSpecByNameProvider, IStructureLayoutProvider {

    IG5Type getType(Object object);

    IMetaObject getMetaObject(G5TypeSpec type);

    LangAlias getDefaultAlias();

    ITimeService timeService();

    Random random();

    SecureRandom secureRandom();

    G5AppliedException wrapException(RuntimeException e, IBslProcess process);

    IAttachedObjects<IGcRtMetaObject> getGlobalContext();

    G5CompatibilityMode getCompatibilityMode();

    IAttachedObjects<Object> getGlobalContextValues();

    ILiteralLoader getLiteralLoader();

    /**
     * Redeclared to mark that a structural type may have no layout, in which case the result is
     * null.
     */
    @Override
    @Nullable IStructureLayoutEx findLayout(IG5StructuralType type);

    /**
     * The largest object a script may build in memory, in bytes; null when there is no limit.
     */
    default @Nullable Long getObjectByteSizeLimit() {
        // No limit by default; an environment overrides this to cap object size.
        return null;
    }
}
