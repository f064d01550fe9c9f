/*
 * Generation target for an entity form. It adds list and object presentation strings, an optional
 * set of imported namespaces and a read-only flag to the base GenerationTarget. The short
 * constructor leaves the presentations empty and the form writable. The long constructor first
 * runs the short one, then sets those values.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.ui.auto.designtime.GenerationTarget;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.UUID;

public final class TargetForm extends GenerationTarget {

    /**
     * Defaults to an empty string, so the short constructor never leaves it null.
     */
    private String listPresnetation = "";
    private String objectPresnetation = "";
    /**
     * Null when no imported namespaces were supplied.
     */
    private final INamespaceSet importedNamespaces;
    private boolean isReadOnly = false;
    
    public TargetForm(
            UUID id,
            QNames name,
            VisibilityScope visibilityScope,
            INamespaceContext namespaceContext,
            LangAlias requestLang,
            @Nullable INamespaceSet importedNamespaces
    ) {
        super(id, namespaceContext, requestLang, name, visibilityScope);
        this.importedNamespaces = importedNamespaces;
    }

    public TargetForm(
            UUID id,
            QNames name,
            String ListPresnetation,
            String ObjectPresnetation,
            VisibilityScope visibilityScope,
            INamespaceContext namespaceContext,
            LangAlias requestLang,
            @Nullable INamespaceSet importedNamespaces,
            boolean isReadOnly
    ) {
        // Chaining first initializes the base target and importedNamespaces, then overrides the
        // defaults set in the field initializers.
        this(id, name, visibilityScope, namespaceContext, requestLang, importedNamespaces);
        listPresnetation = ListPresnetation;
        objectPresnetation = ObjectPresnetation;
        this.isReadOnly = isReadOnly;
    }

    public String getListPresnetation() {
        return listPresnetation;
    }

    public String getObjectPresnetation() {
        return objectPresnetation;
    }

    @Nullable
    public INamespaceSet getImportedNamespaces() {
        return importedNamespaces;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }
}
