package com.e1c.g5rt.lsp.xbsl.outline.mappers;

import com.e1c.annotations.Nullable;

import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.DocumentSymbol;

/**
 * Интерфейс с методом фильтрации дочерних элементов элемента структуры
 * 
 */
public interface ITypedOutlineMapper
{
		
	/**
	 * Метод фильтрации
	 *
	 * @param object Элемент для фильтрации
	 * @return DocumentSymbol (дочерний элемент)
	 */
	@Nullable
	public DocumentSymbol toDocumentSymbolOfType(EObject object);
	
	/**
	 * These are the root types this mapper accepts. Subtypes are accepted as well.
	 */
	public Set<EClass> getApplicableTypes();
	
	public default boolean isApplicable(EClass eClass)
	{
		// This is true when eClass is one of the listed types or a subtype of one. An empty set
		// means the mapper never applies.
		return getApplicableTypes().stream().anyMatch(type -> type.isSuperTypeOf(eClass));
	}
}
