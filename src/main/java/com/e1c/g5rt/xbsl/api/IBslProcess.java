/*
 * Gives running code access to its process: the environment and its settings, the current stack
 * frame and exception, the debugging hooks, caches, services and modules. Resources are registered
 * through it either as closeables or together with an explicit closer.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.core.debug.IBslProcessObserver;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Set;

/**
 * A running script process: its environment, current frame, resources and services.
 */
public interface IBslProcess {

    IRuntimeEnvironment getEnvironment();

    /**
     * The script presentation of a value.
     */
    String toString(Object value);

    <T extends IG5Closeable> T registerResource(T resource);

    <T> T registerResourceSilent(T resource, IG5Closeable.IG5Closer closer);

    /**
     * Registers the resource with its own closer.
     */
    default <T extends IG5Closeable> T registerResourceSilent(T resource) {
        // Uses the closer that the resource itself supplies, so the resource must not be null.
        return registerResourceSilent(resource, resource.getCloser());
    }

    void unregisterResource(Object resource);

    IStackFrame getStackFrame();

    G5AppliedException getCurrentException();

    IProcessUnderDebug getDebugProxy();

    IBslProcessObserver getProcessObserver();

    IBslInterpreter getInterpreter();

    IBslCaches getCaches();

    Set<String> getNextCallMetaMarkers();

    <T> T getService(Class<T> clazz);

    String getBslStackTrace();

    IModuleInterface getModule(QNames owner, ModuleName name);

    default IModuleInterface getModule(G5TypeSpec owner, ModuleName name) {
        // Looks the module up by the owner's qualified names, so two specs with the same names
        // find the same module.
        return getModule(owner.getQNames(), name);
    }

    /**
     * Throws when the process was asked to stop. A process that cannot be interrupted does nothing.
     */
    default void checkInterrupted() {
    }

    /**
     * Who called the process from another one; nobody by default.
     */
    default IRemoteCallerInfo getRemoteCallerInfo() {
        return IRemoteCallerInfo.NO_CALLER;
    }

    default G5CompatibilityMode getCompatibilityMode() {
        // Defaults to the environment's mode; a process may override it to run in another mode.
        return getEnvironment().getCompatibilityMode();
    }
}
