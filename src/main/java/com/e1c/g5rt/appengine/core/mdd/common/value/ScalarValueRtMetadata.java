/*
 * Wraps one non-null runtime value as value metadata, comparing and hashing it through the wrapped
 * object's own equals and hashCode. The factory maps common default values to shared constants and
 * builds a new instance for anything else. The value type is not stored; it is derived from the
 * value through G5Types whenever it is requested.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.util.Set;

public final class ScalarValueRtMetadata implements IValueRtMetadata 
{
    
    /**
     * Shared instances that of returns when its argument matches; each goes through the private
     * constructor, so none holds null.
     */
    public static final ScalarValueRtMetadata UNDEFINED = new ScalarValueRtMetadata(UndefinedG5Type.VALUE_INSTANCE);
    public static final ScalarValueRtMetadata EMPTY_STRING = new ScalarValueRtMetadata("");
    public static final ScalarValueRtMetadata ZERO = new ScalarValueRtMetadata(BigDecimal.ZERO);
    public static final ScalarValueRtMetadata TRUE = new ScalarValueRtMetadata(true);
    public static final ScalarValueRtMetadata FALSE = new ScalarValueRtMetadata(false);
    public static final ScalarValueRtMetadata EMPTY_UUID = new ScalarValueRtMetadata(UuidG5Type.EMPTY_UUID);
    public static final ScalarValueRtMetadata EMPTY_BYTES = new ScalarValueRtMetadata(ByteString.EMPTY);
    public static final ScalarValueRtMetadata MIN_DATE = new ScalarValueRtMetadata(DateG5Type.MIN_VALUE);
    public static final ScalarValueRtMetadata MIN_DATE_TIME = new ScalarValueRtMetadata(DateTimeG5Type.MIN_VALUE);
    public static final ScalarValueRtMetadata MIN_INSTANT = new ScalarValueRtMetadata(InstantG5Type.MIN_VALUE);
    public static final ScalarValueRtMetadata MIN_TIME = new ScalarValueRtMetadata(TimeG5Type.MIN_VALUE);
    public static final ScalarValueRtMetadata MAX_TIME = new ScalarValueRtMetadata(TimeG5Type.MAX_VALUE);
    public static final ScalarValueRtMetadata ZERO_DURATION = new ScalarValueRtMetadata(DurationG5Type.ZERO_VALUE);
    public static final ScalarValueRtMetadata ZERO_BYTESIZE = new ScalarValueRtMetadata(ByteSizeG5Type.ZERO_VALUE);
    
    /**
     * Note: can be {@link UndefinedG5Type#VALUE_INSTANCE}
     */
    private final Object value;

    
    /** Присутствуют кэшируемые экземпляры. Используйте по возможности. */
    public static ScalarValueRtMetadata of(Object value)
    {
        // The undefined marker and the two Boolean constants are matched by identity, so an
        // autoboxed true or false reaches the cached instances; the remaining checks use equals.
        if (value == UndefinedG5Type.VALUE_INSTANCE)
            return UNDEFINED;
        
        if (value == Boolean.TRUE)
            return TRUE;
        
        if (value == Boolean.FALSE)
            return FALSE;
        
        // A null argument gets past the identity checks above and throws NullPointerException
        // here, before the constructor's own null check.
        if (value.equals(""))
            return EMPTY_STRING;
        
        // BigDecimal.equals also compares scale, so 0.00 does not match BigDecimal.ZERO and gets
        // its own instance; isValueEquals follows the same rule, so 0.00 is not value-equal to
        // ZERO.
        if (value.equals(BigDecimal.ZERO))
            return ZERO;
        
        if (value.equals(UuidG5Type.EMPTY_UUID))
            return EMPTY_UUID;
        
        if (value.equals(ByteString.EMPTY))
            return EMPTY_BYTES;
        
        if (value.equals(DateG5Type.MIN_VALUE))
            return MIN_DATE;
        
        if (value.equals(DateTimeG5Type.MIN_VALUE))
            return MIN_DATE_TIME;
        
        if (value.equals(InstantG5Type.MIN_VALUE))
            return MIN_INSTANT;
        
        if (value.equals(TimeG5Type.MIN_VALUE))
            return MIN_TIME;
        
        if (value.equals(TimeG5Type.MAX_VALUE))
            return MAX_TIME;
        
        if (value.equals(DurationG5Type.ZERO_VALUE))
            return ZERO_DURATION;
        
        if (value.equals(ByteSizeG5Type.ZERO_VALUE))
            return ZERO_BYTESIZE;
        
        // With no match, every call builds a new instance, so results for equal values are
        // distinct objects; compare them with isValueEquals, not ==.
        return new ScalarValueRtMetadata(value); 
    }
    
    private ScalarValueRtMetadata(Object value)
    {
        Preconditions.checkNotNull(value);
        
        this.value = value;
    }

    /**
     * @return can be {@link UndefinedG5Type#VALUE_INSTANCE}
     */
    public Object value()
    {
        return value;
    }

    @Override
    public boolean isValueEquals(IValueRtMetadata other)
    {
        // Only another scalar can be equal, and the comparison rests entirely on the wrapped
        // value's equals.
        if (this == other)
            return true;
        
        if (other instanceof ScalarValueRtMetadata)
        {
            ScalarValueRtMetadata otherScalar = (ScalarValueRtMetadata) other;
            return this.value.equals(otherScalar.value);
        }
        
        return false;
    }

    @Override
    public int valueHashCode()
    {
        // Consistent with isValueEquals because both rest on the wrapped value alone.
        return value.hashCode(); 
    }

    @Override
    public Set<IG5Type> getValueType()
    {
        // Recomputed from the held value on every call and returned as a type set; nothing is
        // cached.
        return G5Types.getTypeFromObjectOrThrow(value).asTypeSet();
    }
    
}
