package com.e1c.g5rt.appengine.core.mdd.common.types;

/**
 * Unchecked exception whose message quotes the supplied type name.
 */
public class UnknownG5TypeException extends RuntimeException {

    public UnknownG5TypeException(String name) {
        super(String.format("Тип '%s' не найден ", name));
    }
}
