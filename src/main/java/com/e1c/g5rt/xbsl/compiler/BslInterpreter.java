/*
 * Runs debugger text against a live stack frame. eval and execute wrap the text into a method
 * body, and run builds a one-method module source whose parameters are the frame's non-system
 * variables. compile parses, binds and generates that source into a module image, which run loads
 * and invokes on the frame's owner within the frame's process. For execute, the method also
 * returns an array of the parameters' final values, which run copies back into the same frame
 * slots. A parse or bind error throws CompilationException before anything runs, so the frame is
 * then left unchanged.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.CompilationException;
import com.e1c.g5rt.xbsl.api.IBslInterpreter;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.e1c.g5rt.xbsl.api.IStackFrame;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.e1c.g5rt.xbsl.engine.runtime.BslStackFrame;
import com.e1c.g5rt.xbsl.engine.runtime.Module;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.parser.ParsingResult;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import java8.util.function.Supplier;

/**
 * Evaluates expressions and runs statements in the context of a stack frame, as the debugger asks:
 * the text is compiled as the only method of an eval module, whose parameters are the frame's
 * variables, and run in the frame's process on the frame's owner.
 */
public final class BslInterpreter implements IBslInterpreter {

    /**
     * The one module name used for every evaluated text, both in the compile options and in the
     * generator.
     */
    private static final ModuleName EVAL_MODULE = new ModuleName("Eval", "Eval"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Both suppliers are asked once per evaluation, so each run uses whatever binder and loader
     * they give at that moment.
     */
    private final Supplier<? extends ILiteralBinder> literalBinder;
    private final Supplier<? extends ILiteralLoader> literalLoader;

    public BslInterpreter(Supplier<? extends ILiteralBinder> literalBinder,
            Supplier<? extends ILiteralLoader> literalLoader) {
        this.literalBinder = literalBinder;
        this.literalLoader = literalLoader;
    }

    @Override
    public Object eval(String expression, IStackFrame frame) {
        // The expression becomes the method's return statement, so run returns its value; for
        // example "a + 1" becomes "    return a + 1\n".
        return run("    return " + expression + "\n", frame, false); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public void execute(String statements, IStackFrame frame) {
        // The trailing newline keeps the appended return line and the closing text on lines of
        // their own.
        run(statements + "\n", frame, true); //$NON-NLS-1$
    }

    /**
     * Runs the body; with write-back the method returns the values of the frame's variables at
     * its end, and they are set in the frame.
     */
    private Object run(String body, IStackFrame frame, boolean writeBack) {
        // Only BslStackFrame frames are handled; any other IStackFrame fails this cast with
        // ClassCastException.
        BslStackFrame bslFrame = (BslStackFrame) frame;
        MethodImage method = bslFrame.getMethodImage();
        List<Integer> slots = new ArrayList<>();
        StringBuilder params = new StringBuilder();
        // System variables are skipped, so they are neither passed in nor written back; slots
        // keeps parameter i tied to frame slot slots.get(i).
        for (int slot : bslFrame.getVariablesStack()) {
            VariableImage variable = method.getVariable(slot);
            if (!variable.isSystem()) {
                // English names joined by ", "; for example variables a and b give "a, b".
                params.append(slots.isEmpty() ? "" : ", ").append(variable.getName().en()); //$NON-NLS-1$ //$NON-NLS-2$
                slots.add(slot);
            }
        }
        // For variables a and b and eval of "a + b" the text is "method eval(a, b)\n    return a +
        // b\n;\n".
        StringBuilder text = new StringBuilder("method eval(").append(params).append(")\n").append(body); //$NON-NLS-1$ //$NON-NLS-2$
        if (writeBack) {
            // Returns the parameters as an array literal in parameter order, so element i is the
            // final value of slot slots.get(i).
            text.append("    return [").append(params).append("]\n"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        text.append(";\n"); //$NON-NLS-1$
        ModuleImage image = compile(text.toString(), frame.getBslProcess().getEnvironment());
        // Arguments are the frame's current values, in the same order as the parameter list.
        Object[] args = new Object[slots.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = bslFrame.getVariables()[slots.get(i)];
        }
        // Index 0 is the eval method, the only method the text declares.
        Object result = Module.load(image, literalLoader.get(), null).getMetaMethod(0).invoke(frame.getOwner(), args,
                frame.getBslProcess());
        if (writeBack) {
            // With write-back the result is always the array built by the appended return; execute
            // then discards it after the values are copied back.
            IG5ReadableArray<?> values = (IG5ReadableArray<?>) result;
            for (int i = 0; i < args.length; i++) {
                bslFrame.getVariables()[slots.get(i)] = values.get(i);
            }
        }
        return result;
    }

    private ModuleImage compile(String text, IRuntimeEnvironment environment) {
        // Only the first syntax error is reported; the rest are dropped.
        ParsingResult<com.e1c.g5rt.xbsl.language.model.Module> parsed = BslParser.parse(text);
        if (!parsed.getErrors().isEmpty()) {
            throw new CompilationException(parsed.getErrors().get(0).toString());
        }
        com.e1c.g5rt.xbsl.language.model.Module module = parsed.getNodeUnchecked();
        Method method = module.getMethods().get(0);
        // The method gives the value of its return statement, of whatever type.
        method.setHasReturnType(true);
        // The module is named after the eval module and uses the environment's default alias.
        CompilationOptions options = CompilationOptions.createDefault(EVAL_MODULE, null, environment.getDefaultAlias())
                .withLiteralBinder(literalBinder.get());
        // The binder gets the environment only when the runtime environment also implements
        // ICompileEnvironment.
        if (environment instanceof ICompileEnvironment) {
            options.withEnvironment((ICompileEnvironment) environment);
        }
        // Binding stops on the first ERROR diagnostic; warnings are ignored.
        IDiagnosticsCollector diagnostics = new BslBinder(module, options).bind();
        for (Diagnostic diagnostic : diagnostics.getDiagnostics()) {
            if (diagnostic.getKind() == Diagnostic.DiagnosticKind.ERROR) {
                throw new CompilationException(diagnostic.getMessage());
            }
        }
        // The method of an eval module is named #, so that the process runs it without debugging.
        method.setName("#"); //$NON-NLS-1$
        // The checksum covers the UTF-8 bytes of the generated text. Generation uses the English
        // alias, matching the English parameter names written above.
        return new BslGenerator(module, EVAL_MODULE,
                BslGenerator.computeChecksum(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))),
                LangAlias.English).generate().getModule();
    }
}
