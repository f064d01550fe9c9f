package com.e1c.g5rt.lsp.xbsl.outline;

import com.e1c.g5rt.lsp.xbsl.outline.mappers.ITypedOutlineMapper;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.DocumentSymbol;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolMapper;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * Класс для генерации списка структуры файла
 */
@Singleton
public final class BslOutlineSymbolMapper extends DocumentSymbolMapper
{
	private final Set<ITypedOutlineMapper> typedOutlineMappers;
	
	/**
	 * Конструктор компонента
	 * 
	 * @param typedOutlineMappers Множество компонентов для создания элементов структуры файла
	 */
	@Inject
	public BslOutlineSymbolMapper(Set<ITypedOutlineMapper> typedOutlineMappers)
	{
		this.typedOutlineMappers = typedOutlineMappers;
	}
	
	/**
	 * Стандартный метод создания элемента структуры по выбранному узлу
	 * 
	 * @param object переданный узел
	 */
	@Override
	public DocumentSymbol toDocumentSymbol(EObject object)
	{
		// Every symbol is produced by one of the injected typed mappers. The base class logic is
		// not used.
		return toDocumentSymbolUnsafe(object);
	}
	
	/**
	 * Создание структуры для элемента файла
	 * 
	 * @param object Узел для отображения его дочерних элементов
	 * @return Символ узла с его дочерними элементами
	 */
	@SuppressWarnings("null")
	private DocumentSymbol toDocumentSymbolUnsafe(EObject object)
	{
		// Lazy cross-references in the whole resource are resolved first, so the type lookups in
		// the mappers work on resolved objects. The null indicator means this step cannot be
		// cancelled.
		EcoreUtil2.resolveLazyCrossReferences(object.eResource(), CancelIndicator.NullImpl);
		// The first applicable mapper in the set's iteration order wins. If none applies,
		// orElseThrow throws NoSuchElementException, so every root node type needs a mapper.
		final var outlineMapper = typedOutlineMappers.stream().filter(type -> type.isApplicable(object.eClass())).findFirst().orElseThrow();
		return outlineMapper.toDocumentSymbolOfType(object);
	}
}
