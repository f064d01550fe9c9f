/*
 * Plugs into the Xtext generation step by extending AbstractGenerator, but doGenerate ignores the
 * resource, file system access and context it is given.
 */
package com.e1c.g5rt.yaml.generator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.AbstractGenerator;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.generator.IGeneratorContext;

/**
 * Generator for YAML resources; produces no output.
 */
public class YamlGenerator extends AbstractGenerator {

    @Override
    public void doGenerate(final Resource resource, final IFileSystemAccess2 fsa,
            final IGeneratorContext context) {
    }
}
