/*
 * Operations on a set of attributes looked up by name, each taking the set as thisObj. insert
 * takes its value as Object, so the implementation decides by runtime type which values it
 * accepts.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

public interface IHtmlAttributesBslInterface<TAttrs> {

	String get(final TAttrs thisObj, final String name);

	void insert(final TAttrs thisObj, final String name, final Object value);

	boolean hasValue(final TAttrs thisObj, final String name);

	boolean isEmpty(final TAttrs thisObj);

	void remove(final TAttrs thisObj, final String name);

	int size(final TAttrs thisObj);

	String bslToString(final TAttrs thisObj);

	void bslDebugString(final TAttrs thisObj, final IDebugStringBuilder item);

}
