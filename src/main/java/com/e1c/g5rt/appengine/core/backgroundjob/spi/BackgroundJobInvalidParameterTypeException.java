/*
 * Unchecked exception whose message names the offending parameter's index and type signature;
 * neither value is kept as a field.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.spi;

/**
 * Параметр фонового задания имеет тип, который нельзя передать в задание.
 */
public class BackgroundJobInvalidParameterTypeException extends RuntimeException {

    public BackgroundJobInvalidParameterTypeException(int parameterIndex, String typeSignature) {
        super("Background job parameter #" + parameterIndex + " has an invalid type '" + typeSignature + "'");
    }
}
