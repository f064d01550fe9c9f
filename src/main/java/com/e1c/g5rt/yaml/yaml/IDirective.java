/*
 * Common supertype for the directive kinds that Directive.getValue returns; it declares no
 * members.
 */
package com.e1c.g5rt.yaml.yaml;

public interface IDirective extends YamlNode
{
} // IDirective
