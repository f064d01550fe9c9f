/*
 * Contract to build an expression of the generic type from a string and a namespace prefix map,
 * and to read both back; unlike the other expression contract, construction gets no process.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

public interface IXmlReaderXPathExpressionBslInterface<TStreamXPathExpression> {
    TStreamXPathExpression constructor(String value, IG5ReadableMap<String, String>
            namespacePrefixes);

    String getValue(TStreamXPathExpression receiver);
    IG5ReadableMap<String, String> getNamespacePrefixes(TStreamXPathExpression
            receiver);
}
