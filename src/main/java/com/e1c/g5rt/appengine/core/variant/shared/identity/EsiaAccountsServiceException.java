/*
 * Unchecked exception that EsiaAccountServiceSettings.of throws for a non-ESIA service.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public final class EsiaAccountsServiceException extends RuntimeException {

    public EsiaAccountsServiceException(String message) {
        super(message);
    }
}
