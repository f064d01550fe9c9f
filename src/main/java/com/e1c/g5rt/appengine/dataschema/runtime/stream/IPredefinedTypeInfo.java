/*
 * Describes a predefined type by namespace, name, prefix, prefixed name, data kind and encoding.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;

public interface IPredefinedTypeInfo {

	String getNamespace();

	String getName();

	String getPrefix();

	String getPrefixedName();

	DataKind getDataKind();

	ValueEncoding getValueEncoding();

}
