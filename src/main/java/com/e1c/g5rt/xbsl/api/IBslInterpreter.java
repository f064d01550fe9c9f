package com.e1c.g5rt.xbsl.api;

/**
 * The interpreter that runs the compiled modules of a process.
 */
public interface IBslInterpreter {
}
