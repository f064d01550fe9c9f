/*
 * Looks up the byte order mark for an encoding and a byte order. A fixed table maps UTF-8, UTF-16
 * and UTF-32 to a small container holding one mark per byte order. The table is filled once at
 * class load, and queries only read it.
 */
package com.e1c.g5rt.appliedobjects.datawriter.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;

public final class BOMUtils {

  /**
   * UTF-8 stores the same sequence for both orders, while for UTF-16 and UTF-32 the little-endian
   * mark is the big-endian one reversed.
   */
  private static final Map<Charset, BOMContainer> BOMS = Maps.of(
      StandardCharsets.UTF_8, (new BOMContainer())
          .put(ByteOrder.BIG_ENDIAN, ByteString.ofBytes(0xef, 0xbb, 0xbf))
          .put(ByteOrder.LITTLE_ENDIAN, ByteString.ofBytes(0xef, 0xbb, 0xbf)),

      StandardCharsets.UTF_16, (new BOMContainer())
          .put(ByteOrder.BIG_ENDIAN, ByteString.ofBytes(0xfe, 0xff))
          .put(ByteOrder.LITTLE_ENDIAN, ByteString.ofBytes(0xff, 0xfe)),

      Charset.forName("UTF-32"), (new BOMContainer())
          .put(ByteOrder.BIG_ENDIAN, ByteString.ofBytes(0, 0, 0xfe, 0xff))
          .put(ByteOrder.LITTLE_ENDIAN, ByteString.ofBytes(0xff, 0xfe, 0, 0))
    );

  private static final Set<Charset> SUPPORTED_ENCODINGS = BOMS.keySet();

  private BOMUtils() {
  }

  /**
   * Returns true only for the three table keys; ISO-8859-1, for example, gives false.
   */
  public static boolean isBOMSupported(Charset encoding) {
    return SUPPORTED_ENCODINGS.contains(encoding);
  }

  @Nullable
  public static ByteString getBytes(Charset encoding, ByteOrder byteOrder) {
    BOMContainer container = BOMS.get(encoding);
    // Returns null both for an encoding outside the table and for a byte order with no entry.
    return container == null ? null : container.get(byteOrder);
  }

  private static class BOMContainer {

    private Map<ByteOrder, ByteString> container = new HashMap<>(2);

    BOMContainer() {
    }

    /**
     * Returns this so that marks can be chained while the table is built.
     */
    BOMContainer put(ByteOrder byteOrder, ByteString mark) {
      container.put(byteOrder, mark);
      return this;
    }

    ByteString get(ByteOrder byteOrder) {
      return container.get(byteOrder);
    }

  }

}
