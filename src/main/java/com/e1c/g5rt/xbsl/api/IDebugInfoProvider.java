/*
 * Supplies debug information on demand, for example as a lambda.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * Gives the debug information of a module when the debugger asks for it.
 */
@FunctionalInterface
public interface IDebugInfoProvider {

    DebugInfo get();
}
