/*
 * A snapshot of one frame for an observer. The method presentation is rendered once, in the given
 * language, when the snapshot is built. The parameter and variable lists start empty; the getters
 * return the lists themselves, so callers fill them in place.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.core.debug.IObserverStackFrame;
import com.e1c.g5rt.core.debug.IStackObjectInfo;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame of a process as an observer sees it: the method, its parameters and its variables, which
 * the process info fills in.
 */
final class ObserverStackFrame implements IObserverStackFrame {

    private final String methodName;
    private final List<IStackObjectInfo> methodParams = new ArrayList<>();
    private final List<IStackObjectInfo> localVariables = new ArrayList<>();

    ObserverStackFrame(BslStackFrame frame, LangAlias langAlias) {
        // The language is fixed here; another language needs a new snapshot.
        this.methodName = frame.getMethodPresentation().inLang(langAlias);
    }

    @Override
    public List<IStackObjectInfo> getMethodParams() {
        return methodParams;
    }

    @Override
    public List<IStackObjectInfo> getLocalVariables() {
        return localVariables;
    }

    @Override
    public String toString() {
        return methodName;
    }
}
