/*
 * Gives code-action creators two helpers. One builds an indentation string from the formatter
 * tab-width preference of the current model's resource. The other builds a text edit that inserts
 * text where a model object starts.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.xbsl.managers.BslRangeExtractor;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Strings;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.formatting2.FormatterPreferenceKeys;
import org.eclipse.xtext.preferences.IPreferenceValuesProvider;

@Singleton
public final class BslCodeActionHelper extends CodeActionHelper
{
    private final IPreferenceValuesProvider preferencesProvider;

    @Inject
    public BslCodeActionHelper(BslRangeExtractor rangeExtractor, IPreferenceValuesProvider preferencesProvider)
    {
        super(rangeExtractor);
        this.preferencesProvider = preferencesProvider;
    }

    public String getTab(CodeActionContext context)
    {
        G5Preconditions.checkArgumentNotNull(context);
        // The preference is read from the resource that holds the context's current model, so
        // different resources can have different widths.
        String tabWidth = preferencesProvider.getPreferenceValues(context.getCurrentModel().eResource()).getPreference(FormatterPreferenceKeys.tabWidth);
        // The preference must be a decimal integer, or parseInt throws NumberFormatException; for
        // example "4" yields four spaces, and a negative width makes Strings.repeat throw.
        int tab = Integer.parseInt(tabWidth);
        return Strings.repeat(" ", tab);
    }

    public TextEdit createTextInsertBeforeObject(EObject eobject, boolean includeComment, String insertText)
    {
        G5Preconditions.checkArgumentNotNull(eobject);
        // The cast holds because the constructor passes a BslRangeExtractor to the superclass as
        // rangeExtractor; includeComment goes to the extractor unchanged.
        Range range = ((BslRangeExtractor)rangeExtractor).getEObjectStartRange(eobject, includeComment);
        TextEdit textEdit = new TextEdit();
        textEdit.setRange(range);
        textEdit.setNewText(insertText);
        return textEdit;
    }

}
