/*
 * Holds a module's source file, name, owning type pack and cleanup flag. The owner type is
 * assigned later through setOwner, so owner() returns null until that call. Construction rejects
 * modules whose namespace is nested in the standard namespace, reporting the source path.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.xbsl.api.ModuleName;

import java.util.Collection;

public class DelayedModuleInfo implements IModuleInfo
{
    private final SourceFile sourceFile;
    /**
     * The only mutable field, left null by the constructor.
     */
    private IG5ExtendableType type;
    private final ModuleName moduleName;
    private final Collection<DeclaredG5ProjectType> ownerTypePack;
    private final boolean isNonCleanable;

    public DelayedModuleInfo(SourceFile sourceFile, ModuleName moduleName, Collection<DeclaredG5ProjectType> ownerTypePack, boolean isNonCleanable)
    {
        if (NamespaceUtils.isNestedInStd(moduleName.namespace))
        {
            // The message carries only the source path; concatenating with an empty string yields
            // text even when the path is null.
            throw new IllegalStateException(sourceFile.getPath() + "");
        }
        this.sourceFile = sourceFile;
        this.moduleName = moduleName;
        this.ownerTypePack = ownerTypePack;
        this.isNonCleanable = isNonCleanable;
    }

    public SourceFile sourceFile()
    {
        return sourceFile;
    }

    @Override
    public IG5ExtendableType owner()
    {
        return type;
    }

    @Override
    public SourcePath source()
    {
        return sourceFile.getPath();
    }

    public Namespace namespace()
    {
        // Returns the English form of the module namespace.
        return moduleName.namespace.en();
    }

    @Override
    public ModuleName moduleName()
    {
        return moduleName;
    }

    public Collection<DeclaredG5ProjectType> getOwnerTypePack()
    {
        // Returns the collection given to the constructor, not a copy.
        return ownerTypePack;
    }

    @Override
    public void setOwner(IG5ExtendableType type)
    {
        this.type = type;
    }

    public boolean isNonCleanable()
    {
        return isNonCleanable;
    }

}
