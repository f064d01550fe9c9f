package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model;

import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.IColumnParametersHolder;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.Term;

import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Описывает контекстно-зависимые данные о поле для двух сравниваемых представлений таблицы.
 * 
 * @see IViewParametersHolder
 */
public interface IFieldParametersHolder<View extends IParametersHolder, Context extends IG5ComparisonContext>
	extends IColumnParametersHolder<View, Context> {

	/**
	 * Возвращает имя поля.
	 * 
	 * @return имя поля
	 */
	String getName();

	/**
	 * Возвращает имя поля в виде {@link Term}.
	 * 
	 * @return имя поля
	 */
	Term getNameTerm();

	/**
	 * Тип поля в домене типов.
	 * 
	 * @return домен типов поля
	 */
	TypeDomain getTypeDomain();

	/**
	 * Находит {@link TypeMirror} для типа {@code IG5Type}, используемого полем.
	 * 
	 * @param context контекст, с которым было создано сравнение
	 * @param type тип
	 * @return {@link TypeMirror} или {@code null}, если у типа не определён
	 */
	TypeMirror findTypeMirror(Context context, IG5Type type);

	/**
	 * Возвращает {@link TypeMirror} для типа {@code IG5Type}, используемого полем.
	 * 
	 * @param context контекст, с которым было создано сравнение
	 * @param type тип
	 * @return {@link TypeMirror}
	 * @throws NoSuchElementException если у типа не определён {@link TypeMirror}
	 * @see #findTypeMirror(IG5ComparisonContext, IG5Type)
	 */
	default TypeMirror getTypeMirror(Context context, IG5Type type) {
		// A null from findTypeMirror means no mirror is defined for the type. That case becomes an
		// exception here instead of being returned.
		TypeMirror mirror = this.findTypeMirror(context, type);
		if (mirror != null) {
			return mirror;
		}
		// The message carries the type's serialized id, so the type that failed can be identified.
		throw new NoSuchElementException(type.serializeById());
	}

	/**
	 * Находит {@link StructuralTypeMirrorBlueprint} для типа {@link IG5StructuralType},используемого полем.
	 *
	 * @param context контекст, с которым было создано сравнение
	 * @param type структурный тип
	 * @return {@link StructuralTypeMirrorBlueprint} или {@code null}, если у типа не определён
	 */
	StructuralTypeMirrorBlueprint findBlueprint(Context context, IG5StructuralType type);

	/**
	 * Возвращает {@link StructuralTypeMirrorBlueprint} для типа {@link IG5StructuralType},используемого полем.
	 *
	 * @param context контекст, с которым было создано сравнение
	 * @param type структурный тип
	 * @return {@link StructuralTypeMirrorBlueprint}
	 * @throws NoSuchElementException если у типа не определён {@link StructuralTypeMirrorBlueprint}
	 * @see #findBlueprint(IG5ComparisonContext, IG5StructuralType)
	 */
	default StructuralTypeMirrorBlueprint getBlueprint(Context context, IG5StructuralType type) {
		// Same contract as getTypeMirror: a null from findBlueprint becomes a
		// NoSuchElementException carrying the type's serialized id.
		StructuralTypeMirrorBlueprint blueprint = this.findBlueprint(context, type);
		if (blueprint != null) {
			return blueprint;
		}
		throw new NoSuchElementException(type.serializeById());
	}

	ParameterCollection getParametersForStructuralTypeField(Context context, IG5StructuralType owner, String field);

	/**
	 * Возвращает поддерживаемые типы для поля типа {@code IG5TypeG5Type}.
	 *
	 * @param context контекст, с которым было создано сравнение
	 * @return набор типов {@link IG5Type}
	 */
	Set<IG5Type> getSupportedTypesForTypeG5Type(Context context);
}
