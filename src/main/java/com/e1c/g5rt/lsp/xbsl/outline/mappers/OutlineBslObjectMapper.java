package com.e1c.g5rt.lsp.xbsl.outline.mappers;

import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.DocumentSymbol;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolMapper;

/**
 * Класс фильтрации структуры по элементам структуры данных
 */
@Singleton
public final class OutlineBslObjectMapper extends DocumentSymbolMapper implements ITypedOutlineMapper
{
	private final OutlineFieldMapper outlineFieldMapper;
	private final OutlineMethodMapper outlineMethodMapper;

	/**
	 * Конструктор класса фильтрации
	 * 
	 * @param outlineFieldMapper  экземпляр класса для формирования поля
	 * @param outlineMethodMapper экземпляр класса формирования метода
	 */
	@Inject
	public OutlineBslObjectMapper(OutlineFieldMapper outlineFieldMapper, OutlineMethodMapper outlineMethodMapper)
	{
		this.outlineFieldMapper = outlineFieldMapper;
		this.outlineMethodMapper = outlineMethodMapper;
	}
	
	/**
	 * Метод фильтрации (дочерние элементы заменяемые или нет)
	 * 
	 * @param object Элемент для фильтрации
	 * @return DocumentSymbol (дочерние элемент)
	 */
	@SuppressWarnings("null")
	@Override
	public DocumentSymbol toDocumentSymbolOfType(EObject object)
	{
		// The cast relies on the caller having checked isApplicable against BSL_OBJECT first.
		final BslObject bslObject = (BslObject)object;
		// The base mapper builds only this node's own symbol. Fields and methods are attached as
		// children below.
		final DocumentSymbol documentSymbol = super.toDocumentSymbol(bslObject);

		// Fields are always added before methods, whatever their order in the source. Within each
		// group the model's list order is kept.
		bslObject.getFields().forEach(field ->
		{
			// The field mapper is called directly, without its isApplicable check.
			final DocumentSymbol fieldDocumentSymbol = outlineFieldMapper.toDocumentSymbolOfType(field);
			documentSymbol.getChildren().add(fieldDocumentSymbol);
		});

		bslObject.getMethods().forEach(method ->
		{
			// A method whose template cannot be built still adds a child here: a blank symbol with
			// no name or range.
			final DocumentSymbol methodDocumentSymbol = outlineMethodMapper.toDocumentSymbolOfType(method);
			documentSymbol.getChildren().add(methodDocumentSymbol);
			
		});
		
		return documentSymbol;
	}
	
	@Override
	public Set<EClass> getApplicableTypes()
	{
		return Set.of(ModelPackage.Literals.BSL_OBJECT);
	}
}
