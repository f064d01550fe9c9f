package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;
import java.util.UUID;
import org.threeten.bp.Duration;

/**
 * Implementation of the members that {@link CollaborationApplicationsManagementRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICollaborationApplicationsManagementBslInterface<T> {

    Object getInstance(IBslProcess p0);

    Object createApplication(T thisRef, Object p1, UUID p2, String p3, String p4, String p5, String p6, String p7, Object p8, Object p9, Duration p10, IBslProcess p11);

    Object requestActivationCode(T thisRef, String p1, Object p2, Object p3, Duration p4, IBslProcess p5);
}
