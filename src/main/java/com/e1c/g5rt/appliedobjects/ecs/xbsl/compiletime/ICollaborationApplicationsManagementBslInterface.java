/*
 * Declares the hooks for managing collaboration applications. getInstance takes only the running
 * IBslProcess, while createApplication and requestActivationCode take the value as thisRef. Both
 * of those take a server, connection parameters and a Duration timeout, pass the process last, and
 * return Object.
 */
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

    Object getInstance(IBslProcess bslProcess);

    Object createApplication(T thisRef, Object applicationKeys, UUID applicationUserId, String applicationUserName, String applicationUserFullName, String activationCode, String subscriberEmail, String applicationName, Object server, Object connectionParameters, Duration timeout, IBslProcess bslProcess);

    Object requestActivationCode(T thisRef, String subscriberEmail, Object server, Object connectionParameters, Duration timeout, IBslProcess bslProcess);
}
