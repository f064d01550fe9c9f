/*
 * Builds the outline symbol for a module constant or object field: the name comes from the
 * declaration, and the detail shows its declared type in the project's language. To format the
 * type, the code asks IDE support for the module info and a type provider of the enclosing module
 * item. When that lookup throws IllegalStateException, the localized unknown-type label is shown
 * instead.
 */
package com.e1c.g5rt.lsp.xbsl.outline.mappers;

import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;

import java.util.Optional;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.DocumentSymbol;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolMapper;

/**
 * Класс для создания элемента структуры поля модуля
 */
@Singleton
public final class OutlineFieldMapper extends DocumentSymbolMapper implements ITypedOutlineMapper
{
	private final IIdeSupportManager ideSupportManager;
	private final IConfigurationManager configurationManager;
	
	/**
	 * Конструктор класса
	 * 
	 * @param ideSupportManager    Параметры модулей
	 * @param configurationManager Параметры конфигурации
	 */
	@Inject
	public OutlineFieldMapper(IIdeSupportManager ideSupportManager, IConfigurationManager configurationManager)
	{
		this.ideSupportManager = ideSupportManager;
		this.configurationManager = configurationManager;
	}
	
	/**
	 * Метод фильтрации элементов структуры (дочерний элемент поля модуля)
	 * 
	 * @param object Класс модели поля модуля
	 * @return DocumentSymbol
	 */
	@Override
	public DocumentSymbol toDocumentSymbolOfType(EObject object)
	{
		// The language alias is looked up by the resource URI, so the object must belong to a
		// resource.
		final var langAlias = configurationManager.getLangAlias(object.eResource().getURI());
		final VariableDeclaration variableDecl = (VariableDeclaration)object;
		final DocumentSymbol documentSymbol = super.toDocumentSymbol(variableDecl);
		// A declaration without a name is shown under the localized unknown-type label.
		final String name = Optional.ofNullable(variableDecl.getName()).orElse(G5Types.UNKNOWN.inLang(langAlias));
		final String type = getTypeString(variableDecl, variableDecl.getTypeInfo());
		documentSymbol.setName(name);
		// The detail is the formatted type with a ": " prefix, so type text T gives ": T".
		documentSymbol.setDetail(": "+type);
		return documentSymbol;
	}
	
	@Override
	public Set<EClass> getApplicableTypes()
	{
		// isApplicable selects this mapper only for module constants and their subtypes, while the
		// object mapper calls it directly for each field.
		return Set.of(ModelPackage.Literals.MODULE_CONST);
	}
	
	/**
	 * Метод формирования строкового представления типа поля модуля
	 * 
	 * @param context  Контекст модуля
	 * @param typeInfo Информация о типе
	 * @return Строковое представление типа
	 */
	@SuppressWarnings("null")
	private String getTypeString(EObject context, TypeInfo typeInfo)
	{
		final var langAlias = configurationManager.getLangAlias(context.eResource().getURI());
		try
		{
			final String fileName = ideSupportManager.getRelativePath(context);
			// The enclosing module item gives the module for the module info and the scope for the
			// type provider.
			final var moduleItem = EcoreUtil2.getContainerOfType(context, ModuleItem.class);
			final var moduleInfo = ideSupportManager.getIdeBslSupport().getModuleInfo(fileName, moduleItem.getModule());
			return IDEBslSupportUtils.formatTypeRefs(typeInfo.getTypes(), langAlias, moduleInfo, ideSupportManager.getIdeBslSupport().getTypeProvider(fileName, moduleItem));
		}
		catch (IllegalStateException e)
		{
			// An IllegalStateException from the path, module or type lookup yields the unknown
			// label rather than failing the outline.
			return G5Types.UNKNOWN.inLang(langAlias);
		}
	}
}
