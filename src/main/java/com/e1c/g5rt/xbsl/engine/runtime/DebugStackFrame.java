/*
 * Adapts one BslStackFrame for the debugger. The module id, name and checksum and the method name
 * are computed once, at construction, in the given language. The line number and local variables
 * are read from the live frame on each call. It also answers whether the frame would catch an
 * exception given by type name, resolving that name in the frame's environment.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.core.debug.ExceptionInfo;
import com.e1c.g5rt.core.debug.IDebugStackFrame;
import com.e1c.g5rt.core.debug.IStackObjectInfo;
import com.e1c.g5rt.core.debug.ModuleInfo;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.serv.TypeSpecNotFoundException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DebugStackFrame implements IDebugStackFrame {

    private static final Logger LOGGER = LoggerFactory.getLogger(DebugStackFrame.class);

    /**
     * Pseudo-variable names under which the current exception and the owner object are listed
     * among the locals.
     */
    private static final QNames CURRENT_EXCEPTION_VAR_NAME = QNames.create(StdBaseNs.STD, "$exception", "$исключение");
    private static final QNames THIS_VAR_NAME = QNames.create(StdBaseNs.STD, "this", "этот");

    private final BslStackFrame frame;
    private final StackObjectInfoBuilder builder;

    private final ModuleInfo moduleInfo;
    private final String methodInfo;

    public DebugStackFrame(BslStackFrame frame, StackObjectInfoBuilder builder, LangAlias langAlias) {
        this.frame = frame;
        this.builder = builder;
        // The debug info provider is queried at construction, so the module's debug info must be
        // available at that point.
        DebugInfo debugInfo = frame.getModule().getDebugInfoProvider().get();
        this.moduleInfo = new ModuleInfo(
                debugInfo.getDebugModuleId(),
                NamesInfoHelper.ofName(frame.getModuleNamePresentation(), langAlias),
                debugInfo.getChecksum());
        this.methodInfo = frame.getMethodPresentation().inLang(langAlias);
    }

    @Override
    public ModuleInfo getModuleInfo() {
        return moduleInfo;
    }

    @Override
    public String getMethodName() {
        return methodInfo;
    }

    @Override
    public int getLineNumber() {
        return frame.getLineNumber();
    }

    @Override
    public Collection<IStackObjectInfo> getLocalVariables() {
        // Entries come in a fixed order: the current exception, then this, then the stack
        // variables in stack order. As in BslProcessInfo.writeStackTrace, system variables and
        // variables still Skipped are omitted, but there is no split into parameters here.
        List<IStackObjectInfo> locals = new ArrayList<>(frame.getVariablesStack().size() + 1);
        if (frame.getCurrentException() != null) {
            locals.add(builder.buildInfo(CURRENT_EXCEPTION_VAR_NAME, frame.getCurrentException()));
        }
        var owner = frame.getOwner();
        if (owner != null) {
            locals.add(builder.buildInfo(THIS_VAR_NAME, owner));
        }

        for (Integer integer : frame.getVariablesStack()) {
            int varIndex = integer;
            var img = frame.getMethodImage().getVariable(varIndex);
            if (img.isSystem()) {
                continue;
            }
            var value = frame.getVariables()[varIndex];
            if (value == Skipped.INSTANCE) {
                continue;
            }
            locals.add(builder.buildInfo(QNames.inStd(img.getName()), value));
        }
        // Each call builds fresh infos, and the caller receives a read-only view of them.
        return Collections.unmodifiableCollection(locals);
    }

    @Override
    public boolean exceptionCanBeCaught(ExceptionInfo info) {
        // An unresolvable name, whether it throws TypeSpecNotFoundException or resolves to null,
        // is logged and answered with false instead of being propagated.
        IG5Type type;
        try {
            type = IG5Type.deserializeByName(info.getExceptionTypeName(), frame.getEnvironment());
        } catch (TypeSpecNotFoundException e) {
            type = null;
        }

        if (type == null) {
            LOGGER.error("Unknown exception type name {}", info.getExceptionTypeName());
            return false;
        }
        return frame.exceptionCanBeCaught(type);
    }

    /**
     * Compares by identity, so the result is true only for the exact frame instance this wrapper
     * was built on.
     */
    public boolean basedOn(BslStackFrame frame) {
        return this.frame == frame;
    }
}
