/*
 * Holds the data for one automatic command interface section fragment: its name, identifier,
 * presentation text, optional image and item binding expressions. Every field is final and set in
 * the constructor. Only the image may be null, which overrides the package's non-null parameter
 * default.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.auto.templates;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateModel;
import com.e1c.g5rt.appengine.ui.auto.designtime.TermModel;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.List;
import java.util.UUID;

/**
 * Модель шаблона раздела автоматического командного интерфейса
 */
public final class CommandInterfaceSubsystemFragmentTemplateModel implements IAutoUiTemplateModel {
    private final QNames name;
    private final UUID id;
    private final String presentation;
    /**
     * May be null when the section has no image; the template has to handle that case.
     */
    @Nullable
    private final String image;
    /**
     * The caller's list object itself is stored, so later changes to that list show through the
     * getter.
     */
    private final List<String> itemsBindingsExpressions;


    public CommandInterfaceSubsystemFragmentTemplateModel(
            QNames name,
            UUID id,
            String presentation,
            @Nullable String image,
            List<String> itemsBindingsExpressions) {
        this.name = name;
        this.id = id;
        this.presentation = presentation;
        this.image = image;
        this.itemsBindingsExpressions = itemsBindingsExpressions;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public TermModel getName() {
        // Each call wraps the qualified name in a new TermModel.
        return new TermModel(this.name);
    }

    @Override
    public QNames getQNames() {
        return name;
    }

    public String getPresentation() {
        return presentation;
    }

    @Nullable
    public String getImage() {
        return image;
    }
    /**
     * Always project-wide, like the other template models.
     */
    @Override
    public VisibilityScope getVisibilityScope() {
        return VisibilityScope.PROJECT;
    }

    public List<String> getItemsBindingsExpressions() {
        return itemsBindingsExpressions;
    }
}
