/*
 * One YAML document, holding a global tag, a value tag and a root node that may be any YamlNode.
 */
package com.e1c.g5rt.yaml.yaml;

public interface Document extends YamlNode
{

	GlobalTag getGlobalTag();

	void setGlobalTag(GlobalTag value);

	ValueTag getTag();

	void setTag(ValueTag value);

	YamlNode getCollection();

	void setCollection(YamlNode value);

	String toString();

} // Document
