/*
 * Declares the members behind the image under processing type. Each operation receives the image
 * value as thisRef: selecting an area, rotating, scaling, resizing, changing the color format or
 * the output format, and cropping into a circle. Getters give the resulting image and the original
 * size and format.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link ProcessingImageRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IProcessingImageBslInterface<T> {

    Object getImage(T thisRef);

    /**
     * setFormat and setColorFormat take loosely typed values rather than the enum classes.
     */
    Object setFormat(T thisRef, Object format);

    /**
     * The area is given by its x and y offset and its width and height, all as int.
     */
    Object selectArea(T thisRef, int x, int y, int width, int height);

    Object rotate(T thisRef, double angle);

    Object scale(T thisRef, double multiplier);

    /**
     * keepAspectRatio arrives boxed; the single-dimension setters take only the width or the
     * height.
     */
    Object setSize(T thisRef, int width, int height, Boolean keepAspectRatio);

    Object setWidth(T thisRef, int width);

    Object setHeight(T thisRef, int height);

    Object toGrayScale(T thisRef);

    Object setColorFormat(T thisRef, Object colorFormat);

    Object cropIntoCircle(T thisRef);

    Object getOriginalSize(T thisRef);

    Object getOriginalFormat(T thisRef);

    /**
     * Both constructors take a loosely typed source and the BSL process: one a stream, the other
     * data.
     */
    Object constructorDefault(Object stream, IBslProcess bslProcess);

    Object constructor(Object data, IBslProcess bslProcess);
}
