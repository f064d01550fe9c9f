/*
 * A directive kind carrying one version string, held by a Directive as its value.
 */
package com.e1c.g5rt.yaml.yaml;

public interface YamlDirective extends IDirective
{
	String getVersion();

	void setVersion(String value);

} // YamlDirective
