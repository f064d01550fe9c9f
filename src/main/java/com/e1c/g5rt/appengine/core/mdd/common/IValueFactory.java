/*
 * Turns value runtime metadata into a runtime object. The nested singleton factory handles only
 * scalar metadata, for which it returns the value the metadata already holds.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

public interface IValueFactory
{
    Object createValue(IValueRtMetadata valueMd);

    @SuppressWarnings("checkstyle:DesignForExtension")
    public static final class ScalarValueFactory implements IValueFactory
    {
        /**
         * This is the single shared instance, because the private constructor blocks any other
         * instance.
         */
        public static final IValueFactory.ScalarValueFactory INSTANCE =
            new IValueFactory.ScalarValueFactory();

        private ScalarValueFactory()
        {
        }

        @IgnoreInDumpHash
        @Override
        public Object createValue(IValueRtMetadata valueMd)
        {
            // Every other metadata kind reaches the exception. A null argument fails there too,
            // with a NullPointerException, because getClass is called on it.
            if (valueMd instanceof ScalarValueRtMetadata)
            {
                return ((ScalarValueRtMetadata)valueMd).value();
            }
            throw new IllegalArgumentException("Wrong value md " + valueMd.getClass().getName());
        }
    }
}
