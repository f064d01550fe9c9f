package com.e1c.g5rt.lsp.xbsl.proposals;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Общий интерфейс для классов, создающих предложения.
 *
 */
public interface IProposalProvider
{
    /**
     * Возвращает дескрипторы предложений, для переданного структурного признака
     * @param feature   структурный признак, дле которого вычисляется результат
     * @param model     модель для которой вычисляется результат
     * @param context   контекст предложений
     * @param alias     алиас локали, на которой следует отобразить дескрипторы предложений
     * @return дескрипторы предложений, для переданного структурного признака
     */
    Collection<BslProposalDescriptor> getProposals(
        @Nullable EStructuralFeature feature,
        EObject model,
        ContentAssistContext context,
        LangAlias alias
    );
}
