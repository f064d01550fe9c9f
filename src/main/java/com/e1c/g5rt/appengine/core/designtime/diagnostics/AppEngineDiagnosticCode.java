/*
 * Enumerates diagnostic codes, each carrying a flag that isWarningByDefault reports; only
 * DUPLICATED_SUBSCRIPTION passes true, so every other code defaults to not being a warning.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode;

public enum AppEngineDiagnosticCode implements IDiagnosticCode
{
    DUPLICATED_HANDLER,
    
    NO_REQUIRED_HANDLER_ANNOTATION,
    UNKNOWN_HANDLER,

    NO_OVERRIDDEN_HANDLER,
    INCOMPATIBLE_OVERRIDDEN_HANDLER_SIGNATURE,
    PRJ_HANDLER_MAX_ID_LENGTH,
    
    DUPLICATED_SUBSCRIPTION(true), //WARN
    EVENT_LITERAL_TYPE_NOT_SUPPORTED,
    EVENT_LITERAL_EVENT_NOT_FOUND,
    EVENT_LITERAL_EVENT_IS_NOT_SUPPORTED,
    NAMESPACE_IS_NOT_IMPORTED,
    INCOMPATIBLE_SUBSCRIPTION_HANDLER_SIGNATURE,
    HANDLERS_IN_NOT_SUPPORTED_IN_EXTERNAL_MODULES;

    /**
     * Set once by whichever constructor the constant uses; constants declared without arguments go
     * through the no-argument constructor and get false.
     */
    private final boolean isWarn;

    AppEngineDiagnosticCode()
    {
        this.isWarn = false;
    }

    AppEngineDiagnosticCode(boolean isWarn)
    {
        this.isWarn = isWarn;
    }

    @Override
    public boolean isWarningByDefault()
    {
        return isWarn;
    }
}
