/*
 * Converts background job values to and from ByteString, and serialize accepts a null value.
 */
package com.e1c.g5rt.appengine.core.backgroundjob;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

public interface IBackgroundJobValuesSerializer {

	ByteString serialize(@Nullable Object value);

	Object deserialize(ByteString value);

	boolean isCompatibleValue(Object value);
}
