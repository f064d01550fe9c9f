/*
 * Builds the outline symbol for an enumeration, with one child symbol per item in declaration
 * order, each created by the inherited mapper.
 */
package com.e1c.g5rt.lsp.xbsl.outline.mappers;

import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import java.util.Optional;
import java.util.Set;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.DocumentSymbol;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolMapper;

/**
 * Класс фильтрации элементов для перечислений
 */
@Singleton
public final class OutlineEnumMapper extends DocumentSymbolMapper implements ITypedOutlineMapper
{
	/**
	 * Метод создания дочерних элементов для элементов перечислений
	 * 
	 * @param object Элемент для фильтрации
	 * @return DocumentSymbol (элемент дочерний)
	 */
	@Override
	public DocumentSymbol toDocumentSymbolOfType(EObject object)
	{
		final BslEnum bslEnum = (BslEnum)object;
		// The inherited mapper builds the enum's own symbol, and item symbols are appended to its
		// children list below.
		final DocumentSymbol documentSymbol = super.toDocumentSymbol(bslEnum);
		bslEnum.getItems().forEach(item ->
		{
			final DocumentSymbol enumItemDocumentSymbol = super.toDocumentSymbol(item);
			// An item with no name gets an empty string, so each child symbol has a non-null name.
			enumItemDocumentSymbol.setName(Optional.ofNullable(item.getName()).orElse(""));
			documentSymbol.getChildren().add(enumItemDocumentSymbol);
		});
		return documentSymbol;
	}
	
	@Override
	public Set<EClass> getApplicableTypes()
	{
		// isApplicable selects this mapper for the enum type and any of its subtypes.
		return Set.of(ModelPackage.Literals.BSL_ENUM);
	}
}
