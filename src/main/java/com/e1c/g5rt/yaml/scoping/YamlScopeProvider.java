/*
 * Concrete scope provider that adds nothing to its inherited delegating behaviour.
 */
package com.e1c.g5rt.yaml.scoping;

public class YamlScopeProvider extends AbstractYamlScopeProvider {
}
