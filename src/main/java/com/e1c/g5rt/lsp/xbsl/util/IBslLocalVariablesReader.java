package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Implementations return only variables declared before the position given by the context, within
 * the given method or lambda.
 */
public interface IBslLocalVariablesReader
{
   /**
    * Возвращает список объявленных локальных переменных до текущей
    *
    * @param methodNamedElement объект метода или лямбды
    * @param context контекст для отработки предложений
    * @param queryLang язык
    *
    * @return объявленные переменные, валидные на данном этапе.
    */
   List<BslProposalDescriptor> getLocalVariables(EObject methodNamedElement, ContentAssistContext context, LangAlias queryLang);
}
