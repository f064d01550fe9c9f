/*
 * Declares access to the execution environment. getInstance yields it, and the other members read
 * one or all variables, one or all properties, and the processor count, each given the calling
 * process.
 */
package com.e1c.g5rt.appliedobjects.environment.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;
import java.util.List;

/**
 * Implementation of the members that {@link ExecutionEnvironmentRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IExecutionEnvironmentBslInterface<T> {

    Object getInstance();

    Object getVariable(T thisRef, String name, IBslProcess bslProcess);

    Object getAllVariables(T thisRef, IBslProcess bslProcess);

    /**
     * The property name is taken as Object, while getVariable takes the variable name as a String.
     */
    Object getProperty(T thisRef, Object name, IBslProcess bslProcess);

    Object getAllProperties(T thisRef, IBslProcess bslProcess);

    long getProcessorCount(T thisRef, IBslProcess bslProcess);
}
