/*
 * Model object that holds one HTTP method as a plain string value.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface HttpMethod extends IBmObject {

	String getValue();

	void setValue(String value);
}
