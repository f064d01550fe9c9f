/*
 * Wraps one directive; its value is an IDirective, such as a YamlDirective or a TagDirective.
 */
package com.e1c.g5rt.yaml.yaml;

public interface Directive extends YamlNode
{
	IDirective getValue();

	void setValue(IDirective value);

} // Directive
