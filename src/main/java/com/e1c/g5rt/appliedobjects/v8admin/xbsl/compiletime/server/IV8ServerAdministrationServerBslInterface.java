/*
 * Declares the script members of a server administration value: authenticating, listing
 * administrators and clusters, finding a cluster by UUID, and creating an administrator or a
 * cluster.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.server;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;
import java.util.UUID;
import org.threeten.bp.Duration;

/**
 * Implementation of the members that {@link V8ServerAdministrationServerRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IV8ServerAdministrationServerBslInterface<T> {

    Object authenticate(T thisRef, String userName, String password);

    Object getAdministrators(T thisRef);

    Object getClusters(T thisRef);

    Object getCluster(T thisRef, UUID id);

    Object createAdministrator(T thisRef);

    Object createCluster(T thisRef);

    /**
     * This is the only member without a receiver; it builds a new value from an agent address, a
     * port and a connection timeout within the process.
     */
    Object constructor(String agentAddress, int port, Duration connectionTimeout, IBslProcess bslProcess);
}
