/*
 * Supplies the administration type set to the runtime as one immutable list of sixteen type
 * singletons. These run from the administrator, cluster, connection, infobase, lock, session and
 * work-process types to the cluster exception type, followed by the connection security level,
 * infobase deletion mode, process choice priority and work process state types. The list is built
 * in a static initialiser before INSTANCE is created, and reading each INSTANCE field there
 * initialises that type's class first. getTypes returns this list whichever compatibility mode is
 * asked for.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.cluster.V8ClusterG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.clustermanager.V8ClusterManagerG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.connection.V8ConnectionG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.connection.V8ConnectionSecurityLevelG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseDeletionModeG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.lock.V8LockG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.lock.V8ProcessChoicePriorityG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.server.V8ServerAdministrationG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.session.V8SessionG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.workprocess.V8WorkProcessG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.workprocess.V8WorkProcessStateG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.workserver.V8WorkServerG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Администрирование. Набор типов
 */
public final class AdministrationTypesProvider implements ITypesProvider {

    /**
     * Типы, поставляемые набором.
     */
    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec> builder()
            .add(V8AdministratorG5Type.INSTANCE)
            .add(V8ClusterG5Type.INSTANCE)
            .add(V8ClusterManagerG5Type.INSTANCE)
            .add(V8ConnectionG5Type.INSTANCE)
            .add(V8InfobaseG5Type.INSTANCE)
            .add(V8InfobaseDescriptionG5Type.INSTANCE)
            .add(V8LockG5Type.INSTANCE)
            .add(V8ServerAdministrationG5Type.INSTANCE)
            .add(V8SessionG5Type.INSTANCE)
            .add(V8WorkProcessG5Type.INSTANCE)
            .add(V8WorkServerG5Type.INSTANCE)
            .add(AdministrationClusterExceptionG5Type.INSTANCE)
            .add(V8ConnectionSecurityLevelG5Type.INSTANCE)
            .add(V8InfobaseDeletionModeG5Type.INSTANCE)
            .add(V8ProcessChoicePriorityG5Type.INSTANCE)
            .add(V8WorkProcessStateG5Type.INSTANCE)
            .build();

    /**
     * Единственный экземпляр.
     */
    public static final AdministrationTypesProvider INSTANCE = new AdministrationTypesProvider();

    /**
     * Конструктор.
     */
    private AdministrationTypesProvider() {}

    /*
     * ================================================================================================================
     * Реализация ITypesProvider.
     * ================================================================================================================
     */

    /** {@inheritDoc} */
    @Override
    public Collection<G5TypeSpec> getTypes(final G5CompatibilityMode cmptMode) {

        // Every call returns the same ImmutableList object, so callers share it, and any attempt
        // to add or remove elements throws UnsupportedOperationException. Elements keep the order
        // in which the builder added them, starting with V8AdministratorG5Type.INSTANCE.
        return TYPES;
    }

}
