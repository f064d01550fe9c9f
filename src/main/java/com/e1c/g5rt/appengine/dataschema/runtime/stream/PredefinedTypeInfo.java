/*
 * Immutable description of one predefined type: its namespace, local name, prefix, data kind and
 * value encoding. The prefixed name is built once in the constructor, so lookups by that string
 * need no concatenation. PredefinedTypeInfoResolver indexes a list of these objects.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;

public final class PredefinedTypeInfo implements IPredefinedTypeInfo {

	private final String name;
	private final String namespace;
	private final String prefix;
	private final String prefixedName;
	private final DataKind dataKind;
	private final ValueEncoding valueEncoding;

	public PredefinedTypeInfo(String namespace, String name, String prefix, DataKind dataKind, ValueEncoding valueEncoding) {
		this.name = name;
		this.namespace = namespace;
		this.prefix = prefix;
		// The parts are joined with a colon, so prefix "xs" and name "string" give "xs:string". A
		// null prefix becomes the text "null" through string concatenation.
		this.prefixedName = prefix + ':' + name;
		this.dataKind = dataKind;
		this.valueEncoding = valueEncoding;
	}

	@Override
	public String getNamespace() {
		return namespace;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getPrefix() {
		return prefix;
	}

	@Override
	public String getPrefixedName() {
		return prefixedName;
	}

	@Override
	public DataKind getDataKind() {
		return dataKind;
	}

	@Override
	public ValueEncoding getValueEncoding() {
		return valueEncoding;
	}
}
