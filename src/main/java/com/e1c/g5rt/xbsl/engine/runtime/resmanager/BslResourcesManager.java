/*
 * Tracks the resources a script opens and closes any that are left open. Each registration
 * records, at the moment it is made, the resource's type name and the current stack frame's
 * module, method and line. closeAll later walks the registrations newest first, closes what is
 * still open, and returns those records as the report. Resources that were closed in the meantime
 * are skipped and not reported.
 */
package com.e1c.g5rt.xbsl.engine.runtime.resmanager;

import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IStackFrame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;

/**
 * The resources a script opened, in the order they were registered. Closing everything closes
 * the ones still open, last registered first, and reports them; resources registered silently are
 * closed too, but reported only when the manager is told to.
 */
public final class BslResourcesManager {

    private final Logger logger;
    private final IBslProcess process;
    private final boolean reportSilent;
    /**
     * Kept in registration order; closeAll reverses a copy, so later resources are closed before
     * earlier ones.
     */
    private final List<Registration> registrations = new ArrayList<>();

    public BslResourcesManager(Logger logger, IBslProcess process, boolean reportSilent) {
        this.logger = logger;
        this.process = process;
        this.reportSilent = reportSilent;
    }

    public <T extends IG5Closeable> T registerResource(T resource) {
        // The closer comes from the resource itself. The stack frame is captured now, so the
        // report points at the registration site, not at closeAll.
        registrations.add(new Registration(resource, resource.getCloser(), false, process));
        return resource;
    }

    /**
     * For values that are not closeable themselves, so the caller supplies the closer. silent only
     * affects reporting: the resource is still closed.
     */
    public <T> T registerResourceSilent(T resource, IG5Closeable.IG5Closer closer) {
        registrations.add(new Registration(resource, closer, true, process));
        return resource;
    }

    /**
     * The resource is no longer closed by this manager; its owner closes it.
     */
    public void unregisterResource(Object resource) {
        // Matches by identity, not equals, and removes every registration of that object if it was
        // registered more than once. An object that was never registered is ignored.
        registrations.removeIf(registration -> registration.resource == resource);
    }

    /**
     * Closes the resources still open and forgets all of them. A resource that fails to close is
     * logged and the rest are closed all the same.
     */
    public List<IUnclosedResourceInfo> closeAll() {
        List<IUnclosedResourceInfo> unclosed = new ArrayList<>();
        // The list is copied and cleared before any closer runs. Registrations made during closing
        // therefore do not disturb the loop, and a second closeAll finds nothing.
        List<Registration> toClose = new ArrayList<>(registrations);
        registrations.clear();
        Collections.reverse(toClose);
        for (Registration registration : toClose) {
            // Already closed, so there is nothing to close and nothing to report.
            if (registration.closer.isClosed()) {
                continue;
            }
            try {
                registration.closer.close();
            } catch (RuntimeException e) {
                // A failing closer is only logged; the registration is still reported below.
                logger.error("Cannot close " + registration.typeName, e); //$NON-NLS-1$
            }
            // Example: with reportSilent false, an open silent registration is closed but left out
            // of the result; with reportSilent true, it is included.
            if (!registration.silent || reportSilent) {
                unclosed.add(registration);
            }
        }
        return unclosed;
    }

    private static final class Registration implements IUnclosedResourceInfo {

        final Object resource;
        final IG5Closeable.IG5Closer closer;
        final boolean silent;
        final String typeName;
        final String moduleName;
        final String methodName;
        final int lineNumber;

        Registration(Object resource, IG5Closeable.IG5Closer closer, boolean silent, IBslProcess process) {
            this.resource = resource;
            this.closer = closer;
            this.silent = silent;
            this.typeName = resource instanceof IG5TypeHolder
                    ? ((IG5TypeHolder) resource).getG5Type().getSignature(LangAlias.English)
                    : resource.getClass().getName();
            // The frame is null when registration happens outside script code; the module and
            // method then stay empty and the line is 0.
            IStackFrame frame = process.getStackFrame();
            this.moduleName = frame == null ? "" : frame.getModule().getModuleImage().getModuleName().toString();
            this.methodName = frame == null ? "" : frame.getMethodName().en();
            this.lineNumber = frame == null ? 0 : frame.getLineNumber();
        }

        @Override
        public String getTypeName() {
            return typeName;
        }

        @Override
        public String getModuleName() {
            return moduleName;
        }

        @Override
        public String getMethodName() {
            return methodName;
        }

        @Override
        public int getLineNumber() {
            return lineNumber;
        }
    }
}
