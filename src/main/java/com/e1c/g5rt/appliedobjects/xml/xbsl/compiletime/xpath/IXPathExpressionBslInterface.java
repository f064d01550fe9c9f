/*
 * Contract that XPathExpressionRtMetaObject calls to build an expression from a string, an
 * optional namespace prefix map and the calling process, and to read both values back.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IXPathExpressionBslInterface<TXPathExpression> {
    TXPathExpression constructor(String value, IG5ReadableMap<String, String> namespacePrefixes,
            IBslProcess process);

    String getValue(TXPathExpression receiver);
    IG5ReadableMap<String, String> getNamespacePrefixes(TXPathExpression
            receiver);
}
