/*
 * Header properties shared by native and external element descriptors: element kind, an external
 * flag, a list of imports exposed only by a getter, and the native package both as declared and as
 * resolved.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;

import org.eclipse.emf.common.util.EList;

/**
 * Заголовок(общие свойства) описателей как native элементов, так и для external
 */
public interface ElementDescriptorHeader extends IIdentifiedElement, INamedElement, IHaveVisibilityProperty {

    String getElementKind();

    void setElementKind(String value);

    boolean isExternal();

    void setExternal(boolean value);

    EList<NamespaceHolder> getImports();

    PNamespace getNativePackage();

    void setNativePackage(PNamespace value);

    Namespace getNativePackageResolved();

    void setNativePackageResolved(Namespace value);

}
