/*
 * A directive kind carrying one tag string, held by a Directive as its value.
 */
package com.e1c.g5rt.yaml.yaml;

public interface TagDirective extends IDirective
{
	String getTag();

	void setTag(String value);

} // TagDirective
