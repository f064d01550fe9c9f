/*
 * Unchecked exception whose message is the parameter_not_found text for the given parameter name.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

public class ParameterNotFoundException extends RuntimeException {

    public ParameterNotFoundException(String parameterName) {
        super(IMessageList.Messages.parameter_not_found(parameterName));
    }
}
