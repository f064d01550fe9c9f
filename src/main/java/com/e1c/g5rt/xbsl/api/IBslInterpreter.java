package com.e1c.g5rt.xbsl.api;

/**
 * The interpreter that runs the compiled modules of a process.
 */
public interface IBslInterpreter {

    /**
     * The value of the expression in the context of the frame: its variables, owner and module.
     *
     * @throws CompilationException when the expression does not compile
     */
    Object eval(String expression, IStackFrame frame);

    /**
     * Runs the statements in the context of the frame; they may assign its variables.
     *
     * @throws CompilationException when the statements do not compile
     */
    void execute(String statements, IStackFrame frame);
}
