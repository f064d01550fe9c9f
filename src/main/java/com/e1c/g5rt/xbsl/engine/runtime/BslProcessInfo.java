/*
 * Collects a debugger-facing snapshot of one BSL thread's call stack. writeStackTrace turns each
 * engine frame into an ObserverStackFrame and fills its method parameters, and optionally its
 * local variables, with infos from the shared StackObjectInfoBuilder, then reverses the list.
 * getFrames returns that same mutable list without copying, so callers see what writeStackTrace
 * appended.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.core.debug.IBslProcessInfo;
import com.e1c.g5rt.core.debug.IObserverStackFrame;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IStackFrame;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BslProcessInfo implements IBslProcessInfo {

    private final String boundJavaThreadName;
    private final StackObjectInfoBuilder builder;
    private final List<IObserverStackFrame> frames;
    private final LangAlias langAlias;

    public BslProcessInfo(String boundJavaThreadName, StackObjectInfoBuilder builder, LangAlias langAlias) {
        this.boundJavaThreadName = boundJavaThreadName;
        this.builder = builder;
        this.frames = new ArrayList<>();
        this.langAlias = langAlias;
    }

    @Override
    public String getBoundJavaThreadName() {
        return boundJavaThreadName;
    }

    @Override
    public List<IObserverStackFrame> getFrames() {
        return frames;
    }

    /**
     * Each frame is cast to BslStackFrame, so any other IStackFrame implementation fails with
     * ClassCastException. System variables and variables still holding Skipped.INSTANCE are left
     * out of both lists.
     */
    void writeStackTrace(List<? extends IStackFrame> frames, boolean includeVariables) {
        for (var frame : frames) {
            var bslFrame = (BslStackFrame) frame;
            var frameInfo = new ObserverStackFrame(bslFrame, langAlias);

            var paramNames = createParamNamesSet(bslFrame);

            for (Integer integer : bslFrame.getVariablesStack()) {
                int varIndex = integer;
                var img = bslFrame.getMethodImage().getVariable(varIndex);
                if (img.isSystem()) {
                    continue;
                }
                var value = bslFrame.getVariables()[varIndex];
                if (value == Skipped.INSTANCE) {
                    continue;
                }
                var info = builder.buildInfo(QNames.inStd(img.getName()), value);
                // A variable counts as a parameter when its name in langAlias's language matches a
                // name from createParamNamesSet. When includeVariables is true, the same info
                // object is also added to the locals, so it can appear in both lists.
                if (paramNames.contains(img.getName().inLang(langAlias))) {
                    frameInfo.getMethodParams().add(info);
                }
                if (includeVariables) {
                    frameInfo.getLocalVariables().add(info);
                }
            }
            this.frames.add(frameInfo);
        }
        // The whole accumulated list is reversed, so frames passed in as [A, B] end up as [B, A].
        Collections.reverse(this.frames);
    }

    /**
     * Reads the declared parameter count from the method image and collects each parameter name in
     * langAlias's language. A method with zero parameters gives an empty set, so none of its
     * variables are classed as parameters.
     */
    private Set<String> createParamNamesSet(BslStackFrame bslFrame) {
        int parametersCount = bslFrame.getMethodImage().getParametersCount();
        Set<String> paramNames = new HashSet<>();
        for (int i = 0; i < parametersCount; ++i) {
            paramNames.add(bslFrame.getMethodImage().getParameterName(i, langAlias));
        }
        return paramNames;
    }
}
