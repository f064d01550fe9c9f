/*
 * One mapping entry with a Scalar key, a value tag and a value of any YamlNode type; as a
 * SequenceItem it can also stand directly in a sequence.
 */
package com.e1c.g5rt.yaml.yaml;

public interface KeyValuePair extends SequenceItem
{
	Scalar getKey();

	void setKey(Scalar value);

	ValueTag getTag();

	void setTag(ValueTag value);

	YamlNode getValue();

	void setValue(YamlNode value);

	String toString();

} // KeyValuePair
