/*
 * Receives the three calls the runtime metaobject dispatches for account deletion, each given the
 * operation object as thisRef and returning a status.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

public interface IAccountDeletionOperationBslInterface<TOperation, TStatus>
{
    TStatus start(
        TOperation thisRef,
        java.lang.String accountId
    );
    
    TStatus resendConfirmationCode(
        TOperation thisRef
    );
    
    TStatus confirm(
        TOperation thisRef,
        java.lang.String code
    );
}
