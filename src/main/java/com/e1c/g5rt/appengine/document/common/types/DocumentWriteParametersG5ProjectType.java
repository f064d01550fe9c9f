package com.e1c.g5rt.appengine.document.common.types;

import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

/**
 * Тип, задающий параметры записи документа.
 */
public class DocumentWriteParametersG5ProjectType extends WriteParametersType
{
	// Публичные константы

	public static final TypeClass<DocumentWriteParametersG5ProjectType> TYPE_CLASS = new TypeClass<>(
		"DocumentWriteParameters", DocumentWriteParametersG5ProjectType.class);

	// Поля

	private final IDocumentTypePack typePack;

	// Конструкторы

	/**
	 * Конструктор.
	 *
	 * @param namespace пакет, в котором расположен тип
	 * @param elementName имя типа
	 * @param scope видимость элемента проекта
	 * @param cfgObjId id исходного объекта конфигурации
	 * @param baseTypes набор базовых типов {@link IG5Type}
	 * @param typePack набор сгенерированных типов
	 */
	public DocumentWriteParametersG5ProjectType(
		NamespaceTerm namespace, Term elementName, VisibilityScope scope,
		String cfgObjId, ImmutableSet<IG5Type> baseTypes, IDocumentTypePack typePack)
	{

		// The type id is derived from the type class and the configuration object id. Types of one
		// document share cfgObjId and are told apart by class.
		super(namespace, elementName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId), baseTypes);
		// The pack is kept by reference. When the factory calls this constructor the pack is still
		// empty; it is filled after all types of the document exist.
		this.typePack = typePack;
	}

	// Реализация IG5ProjectType

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public IDocumentTypePack getTypePack()
	{
		return typePack;
	}
}
