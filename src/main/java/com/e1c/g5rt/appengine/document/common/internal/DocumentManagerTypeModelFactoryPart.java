/*
 * Builds the type model for a document manager type. The module info provider supplies the
 * manager's module model and its dependencies, and these are merged with the document's item
 * reference type and item type so both are handled with the manager. The model itself carries only
 * the type's qualified names and the module info.
 */
package com.e1c.g5rt.appengine.document.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.document.common.model.DocumentManagerTypeModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

public final class DocumentManagerTypeModelFactoryPart implements ITypeModelFactoryPart {

    private final IModuleInfoProvider moduleInfoProvider;

    public DocumentManagerTypeModelFactoryPart(final IModuleInfoProvider moduleInfoProvider) {
        this.moduleInfoProvider = moduleInfoProvider;
    }

    @Override
    public boolean supports(final G5TypeSpec typeSpec) {
        return typeSpec instanceof DocumentG5ProjectType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(final G5TypeSpec typeSpec,
                                                          final ITypeModelFactory.ITypeModelFactoryServices services) {

        // A new set merges the module dependencies with the two item types, so a type that appears
        // in both sources is kept once.
        final Set<G5TypeSpec> dependencies = new HashSet<>();
        final ModelWithDependencies<ITypeModulesModel> moduleInfo = moduleInfoProvider.getModuleInfo(typeSpec, services);
        dependencies.addAll(moduleInfo.getDependencies());
        // Both casts hold only after supports has accepted the spec, and otherwise they throw
        // ClassCastException.
        dependencies.add(((DocumentG5ProjectType) typeSpec).getDocumentItemRefType());
        dependencies.add(((DocumentG5ProjectType) typeSpec).getDocumentItemType());

        // The dependency set is not part of the model, so it travels beside the model in the
        // wrapper.
        final DocumentManagerTypeModel resultModel = new DocumentManagerTypeModel(typeSpec.getQNames(), moduleInfo.getModel());
        return new ModelWithDependencies<>(resultModel, dependencies);
    }

}
