/*
 * Unchecked exception whose message quotes the result's type signature; the signature is not
 * stored separately, so only the message carries it.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.spi;

/**
 * Обработчик фонового задания вернул значение типа, который нельзя передать из задания.
 */
public class BackgroundJobInvalidReturnTypeException extends RuntimeException {

    public BackgroundJobInvalidReturnTypeException(String typeSignature) {
        super("Background job result has an invalid type '" + typeSignature + "'");
    }
}
