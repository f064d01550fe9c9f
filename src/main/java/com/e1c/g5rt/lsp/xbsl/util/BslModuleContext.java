/*
 * Bundles a module, its optional module item and the values IDE support derives from them:
 * relative path, namespace context, module info and type provider, each computed once in a
 * constructor. One constructor chooses between a local and a module namespace context, and the
 * other builds a context for a given type. getTypeNameInModuleContext checks the module's enums,
 * objects and imports to decide how a type name is written inside this module.
 */
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

/** Контекст модуля или иного объекта для IDE функционала. */
public final class BslModuleContext {

    /**
     * May be null; it is passed on unchanged to the type provider lookup.
     */
    private final ModuleItem moduleItem;
    private final com.e1c.g5rt.xbsl.language.model.Module module;
    private final INamespaceContext namespaceContext;
    private final IIDEBslSupport.ModuleInfo moduleInfo;
    private final String modulePath;
    private final ITypeSpecByNameProvider typeProvider;

    /**
     * When usePrivate is true, the namespace context is the local context; when it is false, it is
     * the module context for the module's relative path.
     */
    public BslModuleContext(@Nullable ModuleItem moduleItem, com.e1c.g5rt.xbsl.language.model.Module module,
            IIdeSupportManager ideSupportManager, boolean usePrivate) {
        this.moduleItem = moduleItem;
        this.module = module;

        // The relative path is computed first because the namespace context, module info and type
        // provider lookups all take it.
        modulePath = ideSupportManager.getRelativePath(module);
        namespaceContext = usePrivate ? ideSupportManager.getIdeBslSupport().localContext() :
                ideSupportManager.getIdeBslSupport().moduleContext(modulePath, module);
        moduleInfo = ideSupportManager.getIdeBslSupport().getModuleInfo(modulePath, module);
        typeProvider = ideSupportManager.getIdeBslSupport().getTypeProvider(modulePath, moduleItem);
    }

    /**
     * Same as the other constructor, except that the namespace context is built for the given
     * type.
     */
    public BslModuleContext(@Nullable ModuleItem moduleItem, com.e1c.g5rt.xbsl.language.model.Module module,
            IIdeSupportManager ideSupportManager, IG5Type type) {
        this.moduleItem = moduleItem;
        this.module = module;

        modulePath = ideSupportManager.getRelativePath(module);
        namespaceContext = ideSupportManager.getIdeBslSupport().typeContext(type, modulePath, module);
        moduleInfo = ideSupportManager.getIdeBslSupport().getModuleInfo(modulePath, module);
        typeProvider = ideSupportManager.getIdeBslSupport().getTypeProvider(modulePath, moduleItem);
    }

    public com.e1c.g5rt.xbsl.language.model.Module getModule() {
        return module;
    }

    public ModuleItem getModuleItem() {
        return moduleItem;
    }

    /**
     * Picks how a type is spelled in this module. A type declared here gets its last dotted
     * segment, so "A.B" becomes "B" and a name without dots is returned unchanged. An imported
     * type keeps the name from NamespaceUtils.
     */
    public String getTypeNameInModuleContext(G5TypeSpec type, IName typeQNames, boolean slowDown) {
        String typeName = NamespaceUtils.getName(typeQNames);

        // Тип объявлен в текущем модуле
        if (isLocalType(type)) {
            String[] parts = typeName.split("\\."); //$NON-NLS-1$
            if (parts.length == 1) {
                return typeName;
            }

            return parts[parts.length - 1];
        }

        // В модуле уже импортирован тип
        if (isTypeImported(type)) {
            return typeName;
        }

        // Импорт добавлять не обязательно, вернем имя в виде <имя пространства>.<имя типа>
        if (typeQNames instanceof QName) {
            QName name = (QName) typeQNames;
            // With slowDown, the type's namespace is rewritten through BslModuleHelper as this
            // module refers to it and joined with the type name into a full name; without it, only
            // the short name is returned.
            if (slowDown) {
                String ns = BslModuleHelper.getNamespaceInContext(module,
                        NamespaceTerm.create(name.getNamespace()), LangAlias.DEFAULT).asString();
                QName newName = QName.create(ns, typeName);
                return newName.getFullName();
            }
            return ((QName) typeQNames).getName();
        }

        // Any other name is handled as a simple Name.
        return ((Name) typeQNames).getName();
    }

    public String getModulePath() {
        return modulePath;
    }

    public INamespaceContext getNamespaceContext() {
        return namespaceContext;
    }

    public IIDEBslSupport.ModuleInfo getModuleInfo() {
        return moduleInfo;
    }

    public ITypeSpecByNameProvider getTypeProvider() {
        return typeProvider;
    }

    /**
     * Compares each enum and object type declared in the module with equals; imports play no part
     * here.
     */
    public boolean isLocalType(G5TypeSpec type) {
        for (BslEnum localEnum : module.getEnums()) {
            if (localEnum.getType().equals(type)) {
                return true;
            }
        }
        for (BslObject object : module.getObjects()) {
            if (object.getType().equals(type)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when the type's namespace holds the resolved namespace of some import; imports whose
     * namespace is unresolved are ignored.
     */
    private boolean isTypeImported(G5TypeSpec type) {
        QNames names = type.getQNames();
        return module.getImports().stream()
                .anyMatch(importItem -> importItem.getResolvedNamespace() != null
                        && names.getNamespace().hasValue(importItem.getResolvedNamespace()));
    }

}
