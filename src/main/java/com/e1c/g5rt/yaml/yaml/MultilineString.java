/*
 * A Scalar that adds a type string next to the value and quotation it inherits.
 */
package com.e1c.g5rt.yaml.yaml;

public interface MultilineString extends Scalar
{

	String getType();

	void setType(String value);

} // MultilineString
