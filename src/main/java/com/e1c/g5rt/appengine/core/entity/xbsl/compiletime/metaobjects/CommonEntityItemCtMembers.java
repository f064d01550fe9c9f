/*
 * Static helpers that turn the method symbols of an ObjectEntityLanguageModel into compile-time
 * constructor, procedure and function descriptors. Each descriptor is owned by the model's entity
 * type spec and built through CompileTimeUtils. Constructors by id and by all attributes, write,
 * delete, fill and copy are covered, with separate flat variants of write and delete.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityMethods;
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;

public final class CommonEntityItemCtMembers {

    CommonEntityItemCtMembers() {
        // Empty
    }

    public static BslCtMetaConstructor ctorById(ObjectEntityLanguageModel model) {
        return CompileTimeUtils.constructorFromModel(model.getEntityTypeSpec(), model.ctorById());
    }

    /**
     * The all-attributes constructor carries the named-parameters annotation, so callers pass
     * attribute values by name.
     */
    public static BslCtMetaConstructor ctorAll(ObjectEntityLanguageModel model) {
        MethodSymbol constructor = model.ctorAll();
        return CompileTimeUtils.constructorFromModel(model.getEntityTypeSpec(), constructor,
                NamedParamsG5Annotation.NAMED_PARAMS_ANN);
    }

    /**
     * Decides which attributes the all-attributes constructor leaves out, by delegating to
     * CommonEntityMethods.
     */
    public static boolean skipInCtor(IAttributeMetadata attr) {
        return CommonEntityMethods.skipInCtor(attr);
    }

    public static BslCtMetaProcedure writeMethod(ObjectEntityLanguageModel model) {
        return CompileTimeUtils.procedureFromModel(model.getEntityTypeSpec(), model.writeMethod());
    }

    /**
     * The fill method's symbol depends on the entity type, which is passed back into the model.
     */
    public static BslCtMetaFunction fillMethod(ObjectEntityLanguageModel model) {
        return CompileTimeUtils.functionFromModel(model.getEntityTypeSpec(),
                model.fillMethod(model.getEntityType()));
    }

    /**
     * Flat variants come from their own model symbols and are registered as separate procedures.
     */
    public static BslCtMetaProcedure writeMethodFlat(ObjectEntityLanguageModel model) {
        return CompileTimeUtils.procedureFromModel(model.getEntityTypeSpec(), model.writeMethodFlat());
    }

    public static BslCtMetaProcedure deleteMethod(ObjectEntityLanguageModel model) {
        return CompileTimeUtils.procedureFromModel(model.getEntityTypeSpec(), model.deleteMethod());
    }

    public static BslCtMetaProcedure deleteMethodFlat(ObjectEntityLanguageModel model) {
        return CompileTimeUtils.procedureFromModel(model.getEntityTypeSpec(), model.deleteMethodFlat());
    }

    /**
     * Uses the builder that makes every argument of the copy function named.
     */
    public static BslCtMetaFunction createCopyMethod(ObjectEntityLanguageModel model) {
        return CompileTimeUtils.allNamedArgumentsFunctionFromModel(model.getEntityTypeSpec(), model.createCopyMethod());
    }
}
