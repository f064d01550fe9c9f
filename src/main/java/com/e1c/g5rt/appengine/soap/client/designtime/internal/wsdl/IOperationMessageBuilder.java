/*
 * Shared setters for operation parts that carry a name, documentation and message.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

public interface IOperationMessageBuilder extends IDocumentedBuilder, INamedBuilder {
    void setMessage(Message.Builder message);
}
