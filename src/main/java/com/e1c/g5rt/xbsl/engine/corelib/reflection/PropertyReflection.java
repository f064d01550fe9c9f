/*
 * Wraps one property of one type as a script-visible value whose type is PropertyReflectionG5Type,
 * the owner described by PropertyReflectionCtMetaObject. Two instances are equal when both the
 * reflected type and the meta property are equal, so the same property reached twice compares
 * equal. Declared types are resolved against the reflected type on every getTypeSet call, while
 * getTypes builds its readable set once and keeps it.
 */
package com.e1c.g5rt.xbsl.engine.corelib.reflection;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;

import java.util.Objects;

public class PropertyReflection implements IG5TypeHolder {

    private final IG5Type reflectedType;
    
    private final IMetaProperty<?> metaProperty;
    
    /**
     * Null until the first getTypes call, then kept; both values it is built from are final
     * fields.
     */
    private IG5ReadableSet<IG5Type> typesCache;
    
    public PropertyReflection(IG5Type reflectedType, IMetaProperty<?> metaProperty)
    {
        this.reflectedType = reflectedType;
        this.metaProperty = metaProperty;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Requires the exact same class, so an instance of a subclass never equals a
        // PropertyReflection.
        if (o == null || getClass() != o.getClass()) return false;
        PropertyReflection that = (PropertyReflection) o;
        // The cache is left out of equality and hashing, so instances compare equal whether or not
        // getTypes has run.
        return reflectedType.equals(that.reflectedType) && metaProperty.equals(that.metaProperty);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(reflectedType, metaProperty);
    }

    @Override
    public IG5Type getG5Type() {
        return PropertyReflectionG5Type.INSTANCE;
    }
    
    public IG5Type getReflectedType()
    {
        return reflectedType;
    }
    
    @SuppressWarnings("unchecked")
    public <T> IMetaProperty<T> getMetaProperty()
    {
        // Unchecked: the caller picks T and nothing verifies it, so a wrong T shows up later as a
        // ClassCastException where a value is used.
        return (IMetaProperty<T>) metaProperty;
    }
    
    public Term getName()
    {
        return metaProperty.getNameTerm();
    }
    
    public G5TypeSet getTypeSet()
    {
        // Resolves the property's declared types in the context of reflectedType, passing null as
        // the second argument; nothing is cached, so each call resolves again.
        return G5TypeSet.typeSet(GenericUtils.resolve(reflectedType, null, metaProperty, metaProperty.getTypes()));
    }
    
    public IG5ReadableSet<IG5Type> getTypes()
    {
        if (typesCache == null) {
            // Built on first access and reused afterwards; elements are typed with TYPE_OBJ_UNDEF.
            typesCache = G5ReadableSet.wrap(ReadableSetG5Type.of(G5Types.TYPE_OBJ_UNDEF), getTypeSet());
        }
        return typesCache;
    }
}
