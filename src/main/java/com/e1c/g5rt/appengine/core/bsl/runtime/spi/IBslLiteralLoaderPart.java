/*
 * Converts a compile-time value of the class reported by ctValueClass into its runtime form, using
 * the metadata provider and extra arguments; cachingAllowed is passed mutable so the conversion
 * can change it.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.utils.common.MutableBoolean;

public interface IBslLiteralLoaderPart<T extends IValueRtMetadata>
{
	Class<T> ctValueClass();

	Object transformCtValueIntoRt(IRtMetadataProvider metadata,
									T ctValue,
									MutableBoolean cachingAllowed,
									Object... additionalArgs);
}
