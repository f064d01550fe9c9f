package com.e1c.g5rt.appengine.core.bsl.compiletime.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;

/**
 * CtMetaObjectExtension binding to a target type.
 */
@ProcessScope
public class CtMetaObjectExtensionBinding
{
    /**
     * Each constructor sets one of type and typeClass and leaves the other null, so callers check
     * which getter returns a value.
     */
    private final CtMetaObjectExtension extension;
    private final G5TypeSpec type;
    private final TypeClass<?> typeClass;

    /**
     * Constructs the binding for some type.
     *
     * @param extension the extension
     * @param type      the type
     */
    public CtMetaObjectExtensionBinding(CtMetaObjectExtension extension, G5TypeSpec type)
    {
        this.extension = extension;
        this.type = type;
        // A null type class marks a binding to this exact type; getTypeClass returns null.
        typeClass = null;
    }

    /**
     * Constructs the binding for any type that is assignable to type class TypeClass.
     *
     * @param extension the extension
     * @param typeClass the type class
     */
    public CtMetaObjectExtensionBinding(CtMetaObjectExtension extension, TypeClass<?> typeClass)
    {
        this.extension = extension;
        // A null type marks a binding by type class; getType returns null.
        type = null;
        this.typeClass = typeClass;
    }

    /**
     * Returns the extension.
     *
     * @return the extension
     */
    public final CtMetaObjectExtension getExtension()
    {
        return extension;
    }

    /**
     * Returns the target type class.
     *
     * @return the target type class, can be {@code null}
     */
    @Nullable
    public final TypeClass<?> getTypeClass()
    {
        return typeClass;
    }

    /**
     * Returns the target type.
     *
     * @return the target type, can be {@code null}
     */
    @Nullable
    public final G5TypeSpec getType()
    {
        return type;
    }

}
