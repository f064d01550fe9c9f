/*
 * Answers by name whether a preprocessor directive may appear in a module; ALL_UNKNOWN rejects
 * every directive.
 */
package com.e1c.g5rt.xbsl.compiler;

/**
 * Tells the compiler which preprocessor directives a module may contain; any other directive is
 * reported as an error.
 */
public interface IDirectiveValidator {

    /**
     * Knows no directive.
     */
    IDirectiveValidator ALL_UNKNOWN = name -> false;

    boolean isKnownDirective(String name);
}
