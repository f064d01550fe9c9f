/*
 * Contract that XPathSearchRtMetaObject calls by number. It builds a search from an expression and
 * an optional string parameter map, and reads both back. It runs four result shapes of a query
 * against a source, and can change a parameter after construction.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

public interface IXPathSearchBslInterface<TXPathSearch, TXmlNodeArray, TSource> {
    TXPathSearch constructor(Object expression, IG5ReadableMap<String, String> parameters);

    Object getExpression(TXPathSearch receiver);
    IG5ReadableMap<String, String> getParameters(TXPathSearch receiver);

    TXmlNodeArray find(TXPathSearch receiver, TSource source);
    /**
     * The result is Object rather than a node type because the runtime meta object maps a null
     * return to Undef.
     */
    Object findFirst(TXPathSearch receiver, TSource source);
    IG5ReadableMap<String, TXmlNodeArray> findAsMap(TXPathSearch
            receiver, TSource source);
    IG5ReadableArray<TXmlNodeArray> findAsArray(TXPathSearch
            receiver, TSource source);
    void setParameter(TXPathSearch receiver, String name, String value);
}
