/*
 * Lets a builder accept the documentation element for its WSDL item.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import org.w3c.dom.Element;

public interface IDocumentedBuilder {
    void setDocumentation(Element documentation);
}
