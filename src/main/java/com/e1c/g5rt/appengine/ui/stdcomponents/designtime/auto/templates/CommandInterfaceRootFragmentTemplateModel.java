/*
 * Holds the data for the root fragment of the automatic command interface: its name, its
 * identifier and the binding expressions of its items. Every field is final and set once in the
 * constructor. Visibility is always project-wide.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.auto.templates;

import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateModel;
import com.e1c.g5rt.appengine.ui.auto.designtime.TermModel;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.List;
import java.util.UUID;

/**
 * Модель шаблона автоматического командного интерфейса
 */
public final class CommandInterfaceRootFragmentTemplateModel implements IAutoUiTemplateModel {
    private final QNames name;
    private final UUID id;
    /**
     * The caller's list object itself is stored, so changes the caller makes to that list after
     * construction show through the getter.
     */
    private final List<String> itemsBindingsExpressions;


    public CommandInterfaceRootFragmentTemplateModel(
            QNames name, UUID id, List<String> itemsBindingsExpressions) {
        this.name = name;
        this.id = id;
        this.itemsBindingsExpressions = itemsBindingsExpressions;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public TermModel getName() {
        // A new TermModel is created from the qualified name on each call.
        return new TermModel(this.name);
    }

    @Override
    public QNames getQNames() {
        return name;
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        // Constant scope for every instance.
        return VisibilityScope.PROJECT;
    }

    public List<String> getItemsBindingsExpressions() {
        return itemsBindingsExpressions;
    }

}
