/*
 * A tag string that Document and KeyValuePair hold through their getTag accessors.
 */
package com.e1c.g5rt.yaml.yaml;

public interface ValueTag extends YamlNode
{
	String getTag();

	void setTag(String value);

} // ValueTag
