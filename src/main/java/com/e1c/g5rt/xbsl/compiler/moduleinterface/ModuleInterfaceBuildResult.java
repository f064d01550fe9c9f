/*
 * Bundles the four outputs of building one module's interface for the caller to read; it has no
 * behaviour of its own. The builder passes an empty layout map, the diagnostics from the options'
 * collector and the binder's dependency map.
 */
package com.e1c.g5rt.xbsl.compiler.moduleinterface;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.xbsl.compiler.DependecyInfo;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;

import java.util.Collection;
import java.util.Map;

/**
 * The interface built for a module, the structure layouts of its types, the diagnostics of the
 * build and the outside types the interface refers to.
 */
public final class ModuleInterfaceBuildResult {

    private final ModuleFullInterface moduleInterface;
    private final Map<IG5StructuralType, IStructureLayoutEx> layouts;
    private final Collection<Diagnostic> diagnostics;
    private final Map<G5TypeSpec, DependecyInfo> dependencies;

    public ModuleInterfaceBuildResult(ModuleFullInterface moduleInterface, Map<IG5StructuralType, IStructureLayoutEx> layouts,
            Collection<Diagnostic> diagnostics, Map<G5TypeSpec, DependecyInfo> dependencies) {
        this.moduleInterface = moduleInterface;
        // The collections are kept as passed, not copied, so they reflect any later change made
        // through references the caller still holds.
        this.layouts = layouts;
        this.diagnostics = diagnostics;
        this.dependencies = dependencies;
    }

    public ModuleFullInterface getModuleInterface() {
        return moduleInterface;
    }

    public Map<IG5StructuralType, IStructureLayoutEx> getLayouts() {
        return layouts;
    }

    public Collection<Diagnostic> getDiagnostics() {
        return diagnostics;
    }

    public Map<G5TypeSpec, DependecyInfo> getDependencies() {
        return dependencies;
    }
}
