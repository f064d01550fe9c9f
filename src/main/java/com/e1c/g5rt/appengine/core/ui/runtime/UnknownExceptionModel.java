/*
 * JSON model of an unexpected server error, carrying a message for the end user, a message for
 * support engineers and an error identifier under fixed JSON property names.
 */
package com.e1c.g5rt.appengine.core.ui.runtime;

import com.e1c.g5rt.appengine.core.runtime.IMessageList;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class UnknownExceptionModel {

    @JsonProperty("messageForEndUser")
    private final String messageForEndUser;
    @JsonProperty("messageForSupportEngineer")
    private final String messageForSupportEngineer;
    @JsonProperty("errorId")
    private final String errorId;

    /**
     * Uses the standard internal-error text from IMessageList.Messages as the end-user message, so
     * callers supply only the support message and the error id.
     */
    public UnknownExceptionModel(String messageForSupportEngineer, String errorId) {
        this(IMessageList.Messages.internal_error(), messageForSupportEngineer, errorId);
    }

    public UnknownExceptionModel(String endUserMessage, String messageForSupportEngineer, String errorId) {
        this.messageForEndUser = endUserMessage;
        this.messageForSupportEngineer = messageForSupportEngineer;
        this.errorId = errorId;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getMessageForEndUser() {
        return messageForEndUser;
    }

    public String getMessageForSupportEngineer() {
        return messageForSupportEngineer;
    }
}
