package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;

/**
 * The value encoding may be null when it has not been set.
 */
public interface IBytesModelBuilder extends IScalarModelBuilder {

	/** @return Тип кодирования значения. */
	@Nullable ValueEncoding getValueEncoding();

	/**
	 * @param valueEncoding Тип кодирования значения.
	 */
	void setValueEncoding(ValueEncoding valueEncoding);

}
