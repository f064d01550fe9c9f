/*
 * Extra writer calls for object targets: opening maps and sequences by type or value, and a
 * possible fill value.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

public interface IDataWriterObjectSupport {

	void startWriteMap(IG5Type type);

	void startWriteMap(Object value);

	void startWriteSequence(G5TypeSet typeSet);

	boolean mustWriteWithType();

	/**
	 * Null when no fill value exists.
	 */
	@Nullable
	Object getFillValueIfExists();

}
