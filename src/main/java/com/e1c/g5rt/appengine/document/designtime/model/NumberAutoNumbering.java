/*
 * Document-specific autonumbering type that adds nothing to AttributeAutoNumbering.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;

public interface NumberAutoNumbering extends AttributeAutoNumbering
{
}
