package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyArrayValidator;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link DataReaderRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IDataReaderBslInterface<T> {

    Object read(T thisRef, Object p1, IBslProcess p2);

    Object readTo(T thisRef, Object p1, Object p2, IBslProcess p3);

    Number readByte(T thisRef);

    Object readCharacters(T thisRef, Object p1, Object p2);

    Object readLine(T thisRef, Object p1, Object p2);

    Number readInt16(T thisRef, Object p1);

    Number readInt32(T thisRef, Object p1);

    Number readInt64(T thisRef, Object p1);

    long skip(T thisRef, Object p1);

    long skipTo(T thisRef, Object p1, Object p2);

    Object isReadCompleted(T thisRef);

    Object constructorDefault(Object p0);

    Object constructor(Object p0, Object p1);
}
