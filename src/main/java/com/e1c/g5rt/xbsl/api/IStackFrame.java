/*
 * Describes one call frame: its owner object and type, the method name and presentation, the
 * current line, module, process, the stack part for exceptions, and the meta-object.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedStackPart;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;

import java.util.Collections;
import java.util.Set;

/**
 * One frame of a process's call stack.
 */
public interface IStackFrame {

    Object getOwner();

    IG5Type getOwnerType();

    Term getMethodName();

    Term getMethodPresentation();

    int getLineNumber();

    IModule getModule();

    IBslProcess getBslProcess();

    G5AppliedStackPart getStackPart();

    IMetaObject getMetaObject();

    /**
     * The meta markers of the call that takes the result of the library method the frame calls as its receiver
     * (the next call of a chain); none by default.
     */
    default Set<String> getNextCallMetaMarkers() {
        // Empty unless the frame overrides it, so by default no markers pass to the next call.
        return Collections.emptySet();
    }
}
