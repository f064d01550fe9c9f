/*
 * Holds an immutable page width and height, with shared A4 and A5 instances returned by the static
 * factories. Equality, hashing and the string form use only the two numbers, and the G5 type is
 * always PageSizeG5Type.
 */
package com.e1c.g5rt.appliedobjects.text.runtime;

import com.e1c.g5rt.appliedobjects.text.common.PageSizeG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * {@code РазмерСтраницы}: a page width and height in millimetres, compared by value.
 */
public final class PageSize implements IG5TypeHolder {

    /**
     * a4() and a5() always return these shared objects, but new PageSize(210, 297) is equal to A4
     * without being the same object, so compare with equals.
     */
    private static final PageSize A4 = new PageSize(210, 297);
    private static final PageSize A5 = new PageSize(148, 210);

    private final int width;
    private final int height;

    public PageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PageSize a4() {
        return A4;
    }

    public static PageSize a5() {
        return A5;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public IG5Type getG5Type() {
        return PageSizeG5Type.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageSize)) {
            return false;
        }
        PageSize that = (PageSize) o;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        // For A4 this gives "210x297".
        return width + "x" + height;
    }
}
