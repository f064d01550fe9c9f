package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

/**
 * Operations on a document type node, built from a name, a public id and a system id, all three of
 * which are read-only afterwards.
 */
public interface IHtmlDocumentTypeNodeBslInterface<TNode> {

	TNode constructor(String name, String publicId, String systemId);

	String getName(TNode thisObj);

	String getPublicId(TNode thisObj);

	String getSystemId(TNode thisObj);

	String bslToString(TNode thisObj);

	void bslDebugString(TNode thisObj, IDebugStringBuilder item);

}
