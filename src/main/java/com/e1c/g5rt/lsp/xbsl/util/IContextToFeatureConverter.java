package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.annotations.Nullable;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Интерфейс конвертера контекста предложений в поле.
 */
public interface IContextToFeatureConverter
{
   /**
    * Получить поле по заданному context.
    *
    * @param context контекст для которого необходимо получить поле
    *
    * @return поле соответствующее переданному context-у
    */
   @Nullable
   EStructuralFeature getFeature(ContentAssistContext context);
}
