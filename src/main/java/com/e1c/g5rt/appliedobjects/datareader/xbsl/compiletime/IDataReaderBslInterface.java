/*
 * Data reader operations: reads of byte blocks, single bytes, characters, lines and 16-, 32- and
 * 64-bit integers, two skips, an end check, and two constructors over a stream.
 */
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

    Object read(T thisRef, Object count, IBslProcess bslProcess);

    Object readTo(T thisRef, Object marker, Object encoding, IBslProcess bslProcess);

    Number readByte(T thisRef);

    Object readCharacters(T thisRef, Object count, Object encoding);

    Object readLine(T thisRef, Object encoding, Object lineSplitter);

    /**
     * The integer reads take the byte order as an argument and return Number rather than Object.
     */
    Number readInt16(T thisRef, Object bytesOrder);

    Number readInt32(T thisRef, Object bytesOrder);

    Number readInt64(T thisRef, Object bytesOrder);

    /**
     * Both skips return a primitive long.
     */
    long skip(T thisRef, Object count);

    long skipTo(T thisRef, Object marker, Object encoding);

    Object isReadCompleted(T thisRef);

    /**
     * The constructors take no thisRef because they build the reader; the default one has no
     * options argument.
     */
    Object constructorDefault(Object stream);

    Object constructor(Object stream, Object options);
}
