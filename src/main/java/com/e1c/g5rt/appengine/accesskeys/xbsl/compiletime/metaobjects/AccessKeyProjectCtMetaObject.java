/*
 * Compile-time metaobject for a project's access key object type, built on the structure
 * metaobject for the given field layout. It differs from a plain structure in two ways. The hash
 * field is exposed through AccessKeyObjectCtMetaObject.HASH_PROP but with the field's own types.
 * The added constructor leaves out the hash field and all system fields.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.List;

/** Метаобъект времени компиляции для проектного типа объекта ключа доступа */
public final class AccessKeyProjectCtMetaObject extends StructureCompileMetaObject {

    public AccessKeyProjectCtMetaObject(AccessKeyObjectG5ProjectType type, IStructureLayout layout) {
        super(type, layout);
        addConstructor(getCtor(type, layout));
    }

    @Override
    protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec owner, IStructureLayoutSpec.Field f) {
        if (f.names()
            .equals(AccessKeysClassConstants.HASH_ATTRIBUTE_NAME)) {
            // Reuses the shared read-only Hash descriptor and overrides only its types with those
            // of this field.
            return BslMetaHelpers.override(owner, AccessKeyObjectCtMetaObject.HASH_PROP, f.types());
        }
        return super.createFieldProperty(owner, f);
    }

    /** Вернуть конструктор по умолчанию для заданного набора полей */
    public static BslCtMetaConstructor getCtor(AccessKeyObjectG5ProjectType type, IStructureLayout layout) {
        return new BslCtMetaConstructor(type, createCtorParams(layout));
    }

    /** Вернуть список параметров, который можно использовать для инициализация структуры с помощью конструктора */
    static List<BslMetaParameter> createCtorParams(IStructureLayout layout) {
        final List<BslMetaParameter> params = new ArrayList<>(layout.fields()
            .size());
        for (IStructureLayout.Field f : layout.fields()) {
            // The hash field and system fields are never set through the constructor.
            if (f.names()
                .equals(AccessKeysClassConstants.HASH_ATTRIBUTE_NAME) || f.isSystem()) {
                continue;
            }
            // A field with an initial value becomes a parameter the caller may skip. For example,
            // fields Hash, Name and Level, where only Level has an initial value, give Name with
            // no default and Level skippable.
            if (f.hasInitialValue()) {
                params.add(BslMetaParameter.param(
                    f.names(),
                    BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                    f.types()));
            } else {
                params.add(BslMetaParameter.param(f.names(), f.types()));
            }
        }
        return params;
    }
}
