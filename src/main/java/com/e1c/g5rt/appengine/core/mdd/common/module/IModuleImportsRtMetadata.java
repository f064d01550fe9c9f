/*
 * Describes, as runtime metadata tagged "IMdlImps", a module's own namespace and the ordered list
 * of namespaces it imports. Entries sit under the root path "ModuleImports", and typedPath pairs a
 * module's child path with this interface's class.
 */
package com.e1c.g5rt.appengine.core.mdd.common.module;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;

/**
 * Импорты для модуля
 */
@RtMetadata("IMdlImps")
public interface IModuleImportsRtMetadata extends IRtMetadata{

    RtMetadataPath ROOT = new RtMetadataPath("ModuleImports");

    /**
     * For the module name "Foo" the result is ROOT.createChildPath("Foo"), typed as
     * IModuleImportsRtMetadata.
     */
    static RtMetadataPathWithType<IModuleImportsRtMetadata> typedPath(String moduleName) {
        return new RtMetadataPathWithType<IModuleImportsRtMetadata>(IModuleImportsRtMetadata.class, ROOT.createChildPath(moduleName));
    }

    /**
     * Пространство имен текущего модуля
     */
    @RtMetadataField
    Namespace namespace();

    /**
     * Список пакетов импортируемых для модуля
     */
    @RtMetadataField
    MdList<Namespace> imports();


}
