/*
 * Contract that the runtime meta object calls to read each status property from a receiver of type
 * TStatus.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.status;

import org.threeten.bp.Instant;

public interface IConfirmingSelfServiceOperationStatusBslInterface<TStatus>
{
    Instant getCodeResendInstant(TStatus receiver);

    int getRemainingRetries(TStatus receiver);
    
    boolean getCanResend(TStatus receiver);
    
    Object getConfirmationMethod(TStatus receiver);
}
