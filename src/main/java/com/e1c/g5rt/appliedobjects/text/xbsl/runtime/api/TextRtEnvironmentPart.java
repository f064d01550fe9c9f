/*
 * Registers the runtime meta objects for the text module's three types. A static block maps each
 * type spec to a meta object wrapping its BSL adapter singleton and freezes the map. It then
 * checks that TextTypesProvider lists every mapped type in the latest compatibility mode. The
 * environment hands out that provider and looks meta objects up in the map.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.runtime.api;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.text.common.PageSizeG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextPositionG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextRangeG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextTypesProvider;
import com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.PageSizeRtMetaObject;
import com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.TextPositionRtMetaObject;
import com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.TextRangeRtMetaObject;
import com.e1c.g5rt.appliedobjects.text.xbsl.runtime.PageSizeBslImpl;
import com.e1c.g5rt.appliedobjects.text.xbsl.runtime.TextPositionBslImpl;
import com.e1c.g5rt.appliedobjects.text.xbsl.runtime.TextRangeBslImpl;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class TextRtEnvironmentPart
  implements IBslEnvironmentPart
{

  private static final Map<G5TypeSpec, IMetaObject> ENV_PART;

  static
  {
    final ImmutableMap.Builder<G5TypeSpec, IMetaObject> builder = new ImmutableMap.Builder<>();

    builder.put(PageSizeG5Type.INSTANCE, new PageSizeRtMetaObject(PageSizeBslImpl.INSTANCE));
    builder.put(TextPositionG5Type.INSTANCE, new TextPositionRtMetaObject(TextPositionBslImpl.INSTANCE));
    builder.put(TextRangeG5Type.INSTANCE, new TextRangeRtMetaObject(TextRangeBslImpl.INSTANCE));

    ENV_PART = builder.build();

    // Fails class initialisation if a mapped type is missing from the provider's list, so the map
    // and the provider cannot drift apart unnoticed.
    if (!TextTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet()))
    {
      throw new IllegalStateException();
    }
  }

  public static final TextRtEnvironmentPart INSTANCE = new TextRtEnvironmentPart();

  @Override
  public ITypesProvider getTypesProvider()
  {
    return TextTypesProvider.INSTANCE;
  }

  @Override
  public IMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode)
  {

    // The compatibility mode is not consulted, and a type spec with no entry yields null.
    return ENV_PART.get(ig5Type);
  }

}
