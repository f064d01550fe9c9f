/*
 * A node carrying one tag string; Document refers to it as its global tag.
 */
package com.e1c.g5rt.yaml.yaml;

public interface GlobalTag extends YamlNode
{
	String getTag();

	void setTag(String value);

} // GlobalTag
