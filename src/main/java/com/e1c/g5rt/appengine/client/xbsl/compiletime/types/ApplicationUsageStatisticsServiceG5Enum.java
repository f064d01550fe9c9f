/*
 * Lists the usage statistics services as enum items. Each constant holds a UUID and an
 * English/Russian name term and reports ApplicationUsageStatisticsServiceG5Type as its type, and
 * that type in turn serves cachedValues() as its item list.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Сервисы статистики использования приложения.
 */
public enum ApplicationUsageStatisticsServiceG5Enum implements IG5PresentableEnumItem {

  /**
   * The UUID is parsed once, when the constant is created during enum initialization.
   */
  YANDEX_METRICA("YandexMetrica", "ЯндексМетрика", FastUUID.parseUUID("c559319f-bd10-46c0-b2bc-3eff86e49dea")),
  GOOGLE_ANALYTICS("GoogleAnalytics", "GoogleAnalytics", FastUUID.parseUUID("f7c5edb4-104e-4a3c-ade1-f420bba2b3b5"));

  private final Term name;
  private final UUID id;

  ApplicationUsageStatisticsServiceG5Enum(String nameEn, String nameRu, UUID id) {
    this.id = id;
    name = Term.term(nameEn, nameRu);
  }

  /**
   * Built once from values(), which returns a new array on every call, so cachedValues() hands out
   * this same list, in declaration order, without copying each time.
   */
  private static final List<ApplicationUsageStatisticsServiceG5Enum> CACHED_VALUES = Arrays.asList(values());

  /**
   * @return возвращает кэшированные значения типа
   */
  public static List<? extends IG5EnumItem> cachedValues() {
    return CACHED_VALUES;
  }

  @Override
  public UUID id() {
    return id;
  }

  @Override
  public G5EnumType getG5Type() {
    // The type is referenced inside a method rather than a static field, so this enum and its type
    // class can point at each other without an initialization cycle.
    return ApplicationUsageStatisticsServiceG5Type.INSTANCE;
  }

  @Override
  public Term getNameTerm() {
    return name;
  }

  @Override
  public String presentation() {
    return IEnumMessageList.presentationOf(this);
  }
}
