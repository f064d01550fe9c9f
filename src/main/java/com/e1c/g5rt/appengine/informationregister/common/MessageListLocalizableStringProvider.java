/*
 * Resolves this package's two localizable strings by string id. It also exposes metadata constants
 * that pair the same class key with each string name. getKey() and every constant use the same
 * CLASS_KEY value, and the string names in the constants are the ids that getString accepts.
 */
package com.e1c.g5rt.appengine.informationregister.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ISysLocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.SysLocalizableValueRtMetadataBuilder;

/**
 * Поставщик сообщений интерфейса реализации пакета
 * {@link com.e1c.g5rt.appengine.informationregister.common}.
 */
public class MessageListLocalizableStringProvider implements ISystemLocalizableStringProviderPart {

  /**
   * Метаданные.
   */
  @SuppressWarnings("javadoc")
  public static class Metadata {

    /**
     * This static initialiser reads CLASS_KEY from the outer class. That field is a compile-time
     * constant string, so its value is already fixed here.
     */
    public static final ISysLocalizableValueRtMetadata PERIOD_FIELD_PRESENTATION =
            SysLocalizableValueRtMetadataBuilder.create()
                .setClassKey(CLASS_KEY)
                .setStringName("period_field_presentation")
                .build();

    public static final ISysLocalizableValueRtMetadata END_PERIOD_FIELD_PRESENTATION =
            SysLocalizableValueRtMetadataBuilder.create()
                .setClassKey(CLASS_KEY)
                .setStringName("end_period_field_presentation")
                .build();

    private Metadata() { }

  }

  /**
   * The same key is used in getKey() and in both metadata constants; changing it here changes all
   * three.
   */
  private static final String CLASS_KEY = "com.e1c.g5rt.appengine.informationregister.common.IMessageList";

  @Override
  public String getKey() {
    return CLASS_KEY;
  }

  @Override
  public String getString(String stringId) {
    // A switch on a String throws NullPointerException when stringId is null.
    switch (stringId) {
      case "period_field_presentation":
        return IMessageList.Messages.period_field_presentation();

      case "end_period_field_presentation":
        return IMessageList.Messages.end_period_field_presentation();
    }
    // Any id other than the two cases ends up here. The exception message is the parameter name,
    // not the rejected value.
    throw new IllegalArgumentException("stringId");
  }
}
