/*
 * Immutable pair of the text shown to the client and an optional error code; both are set by the
 * constructor and only read afterwards.
 */
package com.e1c.g5rt.lsp.commons.server.error;

import com.e1c.annotations.Nullable;

/**
 * Сообщение об ошибке для клиента и её код.
 */
public class LspClientMessageParams
{
    private final String message;

    /**
     * Null when the message carries no code.
     */
    @Nullable
    private final String code;

    public LspClientMessageParams(String message, @Nullable String code)
    {
        this.message = message;
        this.code = code;
    }

    public String getMessage()
    {
        return message;
    }

    @Nullable
    public String getCode()
    {
        return code;
    }
}
