/*
 * Declares UI preview queries that return type models as strings. It converts a selected YAML node
 * or component instance into a selection path string and resolves paths back into nodes, child
 * objects or component names.
 */
package com._1c.g5.application.idesupport;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.YamlNode;

import org.eclipse.emf.ecore.EObject;

public interface IIDEUiPreviewSupport {

    String getProjectTypes();

    String getTypeModel(QName typeQName);

    String getTypeModelWithDependencies(QName typeQName);

    /**
     * Two overloads build the path: one from a YAML node, one from a component instance.
     */
    String getSelectionPath(QName typeQName, INamespaceContext nsContext, YamlNode selectionNode);

    String getSelectionPath(QName formQName, INamespaceContext nsContext, UiComponentInstance instance);

    /**
     * The reverse of getSelectionPath: finds the node in a serialized type model.
     */
    YamlNode resolveSelectionPath(QName typeQName, Mapping namespaces, String typeModel);

    EObject resolveChild(QName typeQName, UserUiComponentDescriptor component, String name);

    /**
     * Returns null when the path names no component.
     */
    @Nullable QName resolveSelectionComponentQName(QName typeQName, Mapping namespaces, String path);
}
