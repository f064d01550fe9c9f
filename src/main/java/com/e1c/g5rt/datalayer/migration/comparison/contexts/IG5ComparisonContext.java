/*
 * Defines the G5 comparison context over an old and a new ConfigurationMigrationModel. It narrows
 * the inherited model and index getters to these G5 types. It adds lookups that map a G5 type from
 * either side to its structural blueprint or type mirror. Each lookup comes as a pair: a find
 * method that may return null, and a default get method that calls find and turns null into a
 * NoSuchElementException. Callers that need a result use get; callers that can handle a missing
 * entry use find.
 */
package com.e1c.g5rt.datalayer.migration.comparison.contexts;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.contexts.IComparisonContext;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.ast.expressions.CastExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.types.IG5Type;

import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Контекст сравнения для G5 моделей.
 */
public interface IG5ComparisonContext extends IComparisonContext<ITableView, ITableField,
        ConfigurationMigrationModel> {

    /**
     * The old and new model getters are redeclared so callers receive ConfigurationMigrationModel
     * directly instead of the generic model type.
     */
    @Override
    ConfigurationMigrationModel getOldConfigurationModel();

    /**
     * Both index getters are typed on ITableView and ITableField, the same entity and attribute
     * types as the models.
     */
    @Override
    IConfigurationModelIndex<ITableView, ITableField> getOldConfigurationModelIndex();

    @Override
    ConfigurationMigrationModel getNewConfigurationModel();

    @Override
    IConfigurationModelIndex<ITableView, ITableField> getNewConfigurationModelIndex();

    /**
     * Produces a CastExpression that wraps the given expression with the target G5 type.
     */
    CastExpression cast(IExpression what, IG5Type target);

    /**
     * Returns null when the old type has no blueprint; getOldBlueprint relies on this to decide
     * whether to throw.
     */
    StructuralTypeMirrorBlueprint findOldBlueprint(IG5Type oldOrigin);

    default StructuralTypeMirrorBlueprint getOldBlueprint(IG5Type oldOrigin) {
        StructuralTypeMirrorBlueprint blueprint = findOldBlueprint(oldOrigin);
        if (blueprint != null) {
            return blueprint;
        }

        // The message is the type's serializeById form, so the missing type can be identified from
        // the exception.
        throw new NoSuchElementException(oldOrigin.serializeById());
    }

    /**
     * Same contract as findOldBlueprint but looks up the new side; null means not found.
     */
    StructuralTypeMirrorBlueprint findNewBlueprint(IG5Type newOrigin);

    default StructuralTypeMirrorBlueprint getNewBlueprint(IG5Type newOrigin) {
        StructuralTypeMirrorBlueprint blueprint = findNewBlueprint(newOrigin);
        if (blueprint != null) {
            return blueprint;
        }

        throw new NoSuchElementException(newOrigin.serializeById());
    }

    /**
     * Null signals that no mirror exists; getOldTypeMirror and getNewTypeMirror build their
     * descriptive exceptions on that.
     */
    TypeMirror findOldTypeMirror(IG5Type oldOrigin);

    default TypeMirror getOldTypeMirror(IG5Type oldOrigin) {
        TypeMirror blueprint = findOldTypeMirror(oldOrigin);
        if (blueprint != null) {
            return blueprint;
        }

        // Here the type is inserted through string concatenation, which uses its toString, not
        // serializeById.
        throw new NoSuchElementException("Type mirror for old type " + oldOrigin + "not found");
    }

    TypeMirror findNewTypeMirror(IG5Type newOrigin);

    default TypeMirror getNewTypeMirror(IG5Type newOrigin) {
        TypeMirror blueprint = findNewTypeMirror(newOrigin);
        if (blueprint != null) {
            return blueprint;
        }

        throw new NoSuchElementException("Type mirror for new type " + newOrigin + "not found");
    }

    /**
     * Together with getNewTypes, gives the full type sets of each side, independent of the find
     * and get lookups.
     */
    Set<IG5Type> getOldTypes();

    Set<IG5Type> getNewTypes();
}
