package com.e1c.g5rt.appengine.core.binary;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.blobstorage.api.ContentStorageSizeInfo;
import com.e1c.g5rt.blobstorage.api.IBinaryDataExporter;
import com.e1c.g5rt.blobstorage.api.IBinaryDataImporter;
import com.e1c.g5rt.blobstorage.api.IBlob;

import java.util.List;

/**
 * Store of binary objects addressed by BlobId. The static helper lets callers tell the legacy
 * layout from the current one before choosing an exporter, importer or legacy import.
 */
public interface IG5ObjectStore {
  /**
   * Проверить, что формат приложения старее v1.00.032.
   * 
   * @param applicationFormat формат приложения
   * @return true если данные имеют легаси формат
   */
  static boolean hasLegacyBinaryObjectStore(IApplicationFormat applicationFormat) {
    // Strict less-than, so a format equal to VERSION_01_00_032 is not legacy. This relies on
    // toLong ordering formats the same way their versions are ordered.
    return applicationFormat.toLong() < ApplicationFormat.VERSION_01_00_032.toLong();
  }

  /**
   * Загрузить данные о двоичном объекте, а опционально также и (само содержимое) двоичные данные.
   * 
   * @param id идентификатор двоичных данных. Не может быть {@code null}
   * @param isReadContent true если нужно читать поток. В противном случае грузит только информацию о двоичных данных
   * @return загруженые данные
   */
  G5BinaryObject getData(BlobId id, boolean isReadContent);

  /**
   * Осуществить сборку мусора для удаленных двоичных данных.
   */
  void performGarbageCollection(boolean isServiceProvider, @Nullable Integer blobsCountForGc);

  /**
   * Осуществить реорганизацию данных о двоичных данных.
   */
  void performReorganize();

  /**
   * Считать объект двоичных данных. Если не удалось, то вернёт null.
   *
   * @param blobId идентификатор объекта.
   * @return объект или null.
   */
  @Nullable
  IBlob getBlob(BlobId blobId);

  /**
   * Загрузчик двоичных данных.
   *
   * @return загрузчик двоичных данных
   */
  IBlobLoader getBlobLoader();

  /**
   * Получить образцы двоичных объектов
   *
   * @param resultCount максимальное кол-во результатов
   * @param startingFrom с какого значения отсчитывая начать вытаскивать двоичные объекты
   * @return список образцов двоичных объектов
   */
  List<IBlob> getBlobs(int resultCount, @Nullable BlobId startingFrom);

  /**
   * Узнать, задействовано ли хранилище каким-нибудь двоичным объектом
   * 
   * @param contentStorageId идентификатор хранилища
   * @return задействовано
   */
  boolean isStorageInUse(ContentStorageId contentStorageId);

  /**
   * Получить информацию о занимаемом месте хранилищами с двоичными данными.
   * 
   * @return список информации о размере данных, хранимых хранилищами двоичных данных
   */
  List<ContentStorageSizeInfo> getStorageSize();
    
  /**
   * Загрузить данных импортированых из КД
   */
  void importLegacyData();
  
  /**
   * Получить {@link IBinaryDataExporter} для экспорта двоичных данных через формат файла
   * конфигурации.
   * 
   * @param applicationFormat версия формата файла конфигурации
   * @return {@link IBinaryDataExporter}
   */
  IBinaryDataExporter getExporter(IApplicationFormat applicationFormat);

  /**
   * Получить {@link IBinaryDataImporter} для импорта двоичных данных через формат файла
   * конфигурации.
   * 
   * @param applicationFormat версия формата файла конфигурации
   * @return {@link IBinaryDataImporter}
   */
  IBinaryDataImporter getImporter(IApplicationFormat applicationFormat);

  /**
   * Проверить что данные являются двоичными данными проекта.
   * 
   * @param address адрес данных
   * @return {@code true} в случае если данные являются двоичными данными проекта, иначе {@code false}
   */
  boolean isProjectResource(BlobId address);
}
