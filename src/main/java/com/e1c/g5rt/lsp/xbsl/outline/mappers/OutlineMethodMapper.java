/*
 * Builds the outline symbol for a method. A template context holding the method's name, parameters
 * and return types is passed to the method template generator, and the parameter and return-type
 * strings of the resulting descriptor become the symbol's detail. The project's language comes
 * from the configuration manager by resource URI. If generation throws IllegalStateException, the
 * error is logged and an empty symbol is returned.
 */
package com.e1c.g5rt.lsp.xbsl.outline.mappers;

import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.xbsl.util.MethodTemplateContext;
import com.e1c.g5rt.lsp.xbsl.util.MethodTemplateDescriptor;
import com.e1c.g5rt.lsp.xbsl.util.MethodTemplateGenerator;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.DocumentSymbol;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolMapper;

/**
 * Фильтрация методов модуля
 */
@Singleton
public final class OutlineMethodMapper extends DocumentSymbolMapper implements ITypedOutlineMapper
{
	/**
	 * Records template-generation failures while the outline is still produced.
	 */
	private static final Logger LOGGER = Logger.getLogger(OutlineMethodMapper.class);
	private final MethodTemplateGenerator methodTemplateGenerator;
	private final IConfigurationManager configurationManager;
	
	/**
	 * Конструктор класса
	 * 
	 * @param methodTemplateGenerator Генератор методов модуля
	 * @param configurationManager    Параметры конфигурации для языка
	 */
	@Inject
	public OutlineMethodMapper(MethodTemplateGenerator methodTemplateGenerator, IConfigurationManager configurationManager)
	{
		this.methodTemplateGenerator = methodTemplateGenerator;
		this.configurationManager = configurationManager;
	}
	
	/**
	 * Метод фильтрации (дочерних элементов)
	 * 
	 * @param object Элемент для фильтрации
	 * @return DocumentSymbol
	 */
	@SuppressWarnings("null")
	@Override
	public DocumentSymbol toDocumentSymbolOfType(EObject object)
	{
		final var langAlias = configurationManager.getLangAlias(object.eResource().getURI());
		final Method method = (Method)object;
		final var methodTemplate = getMethodTemplateDescriptor(method, langAlias);
		// A failed template yields a bare DocumentSymbol with no name, range or detail, and
		// callers still receive it as the result.
		if(methodTemplate==null)
		{
			return new DocumentSymbol();
		}
		// Unnamed methods are labelled with the localized unknown-type label.
		var name = Optional.ofNullable(method.getName()).orElse(G5Types.UNKNOWN.inLang(langAlias));
		var parameters = Optional.of(methodTemplate.getMethodParameters()).orElse(G5Types.UNKNOWN.inLang(langAlias));
		var returnType = Optional.of(methodTemplate.getMethodReturnType()).orElse(G5Types.UNKNOWN.inLang(langAlias));
		final DocumentSymbol documentSymbol = super.toDocumentSymbol(method);
		documentSymbol.setName(name);
		// Parameters and return type are joined directly, with no separator added here.
		documentSymbol.setDetail(parameters + returnType);
		// For an unnamed method, the selection range is set to the symbol's whole range.
		if (method.getName() == null)
			documentSymbol.setSelectionRange(documentSymbol.getRange());
		return documentSymbol;
	}
	
	@Override
	public Set<EClass> getApplicableTypes()
	{
		// isApplicable matches Method and every subtype, while the object mapper calls it directly
		// for each method.
		return Set.of(ModelPackage.Literals.METHOD);
	}
	
	/**
	 * Метод формирования параметров методов
	 * 
	 * @param method    Метод модуля
	 * @param langAlias Локаль текущего проекта
	 * @return descriptor Описание дочерних элементов
	 */
	private MethodTemplateDescriptor getMethodTemplateDescriptor(Method method, LangAlias langAlias)
	{
		try
		{
			// Only IllegalStateException is caught; any other exception propagates to the caller.
			var descriptor = methodTemplateGenerator.generateMethodTemplate(langAlias, method.getModule(), method, getMethodTemplateGenerator(method,langAlias), false, false);
			return descriptor;
		} catch (IllegalStateException exception)
		{
			LOGGER.error("Cannot create document symbol for method.", exception);
			return null;
		}
	}
	
	/**
	 *  Создание контекста для генерации шаблона метода модуля
	 *  
	 * @param method    Метод модуля
	 * @param langAlias Локаль текущего проекта
	 * @return Построенный контекст шаблона метода
	 */
	private MethodTemplateContext getMethodTemplateGenerator(Method method, LangAlias langAlias)
	{
		// The context holds the method name or an empty string, and each parameter as a pair of
		// its name (or the unknown label) with its declared type set. It also holds the return
		// type set, or null when the method declares none, and an empty indent.
		return MethodTemplateContext.newBuilder()
		 .setName(Optional.ofNullable(method.getName()).orElse(""))
		 .setArguments(
			 method.getParameters().stream()
				.<Pair<String, IG5TypeSetSource>>map(param -> new Pair<>(Optional.ofNullable(param.getName()).orElse(G5Types.UNKNOWN.inLang(langAlias)), param.getTypeInfo().getTypes()))
				.collect(Collectors.toList()))
		    .setReturnType((method.getReturnTypes() != null) ? method.getReturnTypes().getTypeInfo().getTypes() : null)
		    .setIndent("").build();
		
	}
}
