/*
 * Describes a module by its name and source path, with an owning type set after construction
 * through setOwner.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.xbsl.api.ModuleName;

public interface IModuleInfo
{
    IG5ExtendableType owner();

    SourcePath source();

    ModuleName moduleName();

    void setOwner(IG5ExtendableType type);
}
