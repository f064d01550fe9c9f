/*
 * Looks up predefined type descriptions by prefixed name, by namespace and name, or by data kind
 * with encoding. Each find method may return null, and getByDataKind is the variant that requires
 * a result.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.google.common.base.Preconditions;

public interface IPredefinedTypeInfoResolver {

	@Nullable
	IPredefinedTypeInfo findByPrefixedName(String prefixedName);

	@Nullable
	IPredefinedTypeInfo findByName(String namespace, String name);

	@Nullable
	IPredefinedTypeInfo findByDataKind(DataKind dataKind, ValueEncoding valueEncoding);

	/**
	 * Throws NullPointerException from Preconditions.checkNotNull when findByDataKind returns
	 * null.
	 */
	default IPredefinedTypeInfo getByDataKind(DataKind dataKind, ValueEncoding valueEncoding) {
		return Preconditions.checkNotNull(findByDataKind(dataKind, valueEncoding));
	}

}
