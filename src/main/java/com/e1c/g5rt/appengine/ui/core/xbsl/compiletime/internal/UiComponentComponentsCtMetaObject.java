/*
 * Compile-time description of a keyed component collection: the caller supplies the properties,
 * and two lookup functions are fixed.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;

/**
 * The four lists given to super are properties, methods, static methods and constructors. The last
 * two are empty.
 */
final class UiComponentComponentsCtMetaObject extends BslCtMetaObject {

    UiComponentComponentsCtMetaObject(final G5TypeSpec owner, final List<? extends ITypeCtMetaProperty> properties) {
        // Get declares an empty return-type list, and ContainsKey returns Boolean. Both take one
        // Key parameter.
        super(owner, properties,
                list(
                        new BslCtMetaFunction(owner, "Get", "Получить",
                                emptyList(),
                                list(BslMetaParameter.param("Key", "Ключ"))),
                        new BslCtMetaFunction(owner, "ContainsKey", "СодержитКлюч",
                                TypeListHelper.BOOLEAN,
                                list(BslMetaParameter.param("Key", "Ключ")))),
                emptyList(), emptyList());
    }

}
