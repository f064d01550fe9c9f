package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinderTypesOnly;
import com.e1c.g5rt.xbsl.language.model.AstNode;

import java.util.Collection;
import java.util.Map;

import java8.util.function.Function;

/**
 * Интерфейс для биндера литералов.
 * Включает в себя функционал для создания типов выражений литералов и их привязки.
 */
@ProcessScope
public interface ILiteralBinderPart<TValueMd extends IValueRtMetadata>
{
	/**
	 * Возвращает тип, к которому можно привести литерал.
	 */
	G5SimpleType getType();

	/**
	 * Возвращает типы выражений, создаваемые по литералу.
	 *
	 * @param baseName базовое имя для создаваемых внутренних типов
	 * @param qualifiedMemberNames массив, заполняемый квалифицированным наименованием
	 * значения перечисления, например EnumName.Member.
	 *
	 * @return Список типов выражений
	 */
	Collection<ProducedTypeInfoWithEnv> produceTypes(LangAlias languageAlias,
													 ModuleName containingModule,
													 QNames qualifiedMemberNames,
													 VisibilityScope visibilityScope,
													 VisibilityScope parentVis,
													 String baseName,
													 AstNode context,
													 Function<AstNode, Map<Class<?>, Object>> attributesProvider);

	/**
	 * Возвращает тип выражения для литерала с учетом ожидаемого типа.
	 *
	 * @param expectedType ожидаемый тип
	 * @param errorMessage исходное сообщение ошибки
	 * @return возвращаемый тип, либо null в случае невозможности определения типа или неудачной компиляции
	 */
	@Nullable
	IG5Type getValueType(IBslCtServices bslServices,
						 INamespaceRegistry namespaceRegistry,
						 INamespaceContext namespaceContext,
						 ModuleName containingModule,
						 IG5Type expectedType,
						 String errorMessage,
						 AstNode context,
						 Function<AstNode, Map<Class<?>, Object>> attributesProvider,
						 ILiteralBinder.ILiteralBinderContextBase binderContext);

	/**
	 * Компилирует литерал к типу результата.
	 *
	 * @param requestedType Ожидаемый тип, относительно которого должно проходить приведение.
	 * @param errorMessage Исходное сообщение об ошибке.
	 * @param namespaceContext Контекст пространств имен для привязки значений литералов.
	 * @param namespaceTerm Обозначение текущего пакета.
	 * @param namespaceRegistry Реестр пространств имен.
	 * @param bslServices BslServices всех привязок.
	 * @param environmentProvider Провайдер метаданных на заданное окружение для текущей привязки.
	 * @param layoutProvider Провайдер структур по структурных типам.
	 *
	 * @return метаданные значения типа TValueMd
	 */
	TValueMd validateAndCompileLiteral(IG5Type requestedType,
									   String errorMessage,
									   AstNode initValue,
									   Function<AstNode, Map<Class<?>, Object>> container,
									   INamespaceRegistry namespaceRegistry,
									   NamespaceTerm namespaceTerm,
									   INamespaceContext namespaceContext,
									   IBslCtServices bslServices,
									   Function<G5TypeSpec, ICompileTimeMetaObject> environmentProvider,
									   Function<IG5StructuralType, IStructureLayout> layoutProvider,
									   ILiteralBinder.ILiteralBinderContext context);

	/**
	 * A produced type together with the environment in which it exists. Callers read
	 * environmentKind directly, since the field is public and final.
	 */
	public static final class ProducedTypeInfoWithEnv extends ILiteralBinderTypesOnly.ProducedTypeInfo
	{
		/**
		 * Tells whether the produced type is available on the client, the server or everywhere.
		 */
		public final EnvironmentKind environmentKind;
		/**
		 * Type, default-constructor flag, name start index and name length go unchanged to the
		 * base ProducedTypeInfo.
		 */
		public ProducedTypeInfoWithEnv(IG5InnerTypeSpec type, EnvironmentKind environmentKind,
									   boolean hasDefaultCtor,
									   int nameStartIndex, int nameLength)
		{
			// The base constructor has to run first. Only the environment kind is stored in this
			// class.
			super(type, hasDefaultCtor, nameStartIndex, nameLength);
			this.environmentKind = environmentKind;
		}
	}
}
