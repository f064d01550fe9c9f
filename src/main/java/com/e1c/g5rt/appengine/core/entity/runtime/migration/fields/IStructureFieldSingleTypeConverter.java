package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;

import java.util.Set;

/**
 * Конвертер полей структуры с одним типом.
 */
public interface IStructureFieldSingleTypeConverter extends IStructureFieldConverter {

    /**
     * Сконвертировать тип.
     *
     * @param context       контекст
     * @param column        исходное поле
     * @param field         разбираемое поле
     * @param type          разбираемый тип приемника для поля
     * @param sourceType    разбираемый тип источника для поля
     * @param fieldTypes    все типы приемника для поля
     * @param typeExpression выражение для типа
     * @return результирующее выражение для поля
     */
    @Nullable
    IExpression getTypeConvertExpression(IG5MigrationComparisonContext context,
                                         IFromListItemFieldParametersHolder column,
                                         INewFieldParametersHolder field,
                                         TypeMirror type,
                                         @Nullable TypeMirror sourceType,
                                         Set<TypeMirror> fieldTypes,
                                         IExpression typeExpression);
}
