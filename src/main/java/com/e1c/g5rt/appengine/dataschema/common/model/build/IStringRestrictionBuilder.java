/*
 * Sets a maximum length, which is built into an IStringRestriction; the boxed Integer accepts
 * null.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IStringRestriction;

public interface IStringRestrictionBuilder {

	void setMaxLength(Integer maxLength);

	IStringRestriction build();

	IStringRestrictionBuilder copy();

}
