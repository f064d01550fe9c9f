/*
 * Declares the localizable texts for binary-data errors: loading and reading content, uploading to
 * storages, importing and registering objects, multipart uploads, size and quota limits, and
 * content ranges. Each method's arguments fill the {0}, {1}, {2} placeholders of its @RuString
 * text in parameter order, and callers obtain the texts through the shared Messages instance.
 */
package com.e1c.g5rt.appengine.core.binary;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.IContentStorage;

@Localizable
public interface IMessageList {

  /**
   * Created once when the interface is initialized, then reused by every caller, for example
   * IMessageList.Messages.error_empty_range().
   */
  IMessageList Messages = LocalizableFactory.create(IMessageList.class);

  @RuString("Произошла ошибка при загрузке двоичных данных: объект не найден в хранилище.")
  String blob_object_load_error_occurred();
  
  @RuString("Произошла ошибка при получении содержимого двоичных данных: объект недоступен в хранилище.")
  String blob_object_content_load_error_occurred();
  
  @RuString("Поток для чтения содержимого содержит недостаточно данных.")
  String content_stream_does_not_contain_enough_bytes();
  
  @RuString("Не удалось записать временный файл: {0}.")
  String failed_to_write_temp_file(String filename);
  
  @RuString("Не удалось загрузить объект в хранилище \"{0}\".")
  String failed_upload_object_to_storage(IContentStorage uploadStorage);
  
  @RuString("Не удалось загрузить файл в хранилище \"{0}\". Путь: \"{1}\".")
  String failed_upload_file_to_storage(IContentStorage uploadStorage, String tempPath);
  
  @RuString ("Произошла ошибка при загрузке двоичных данных")
  String upload_binary_data_error_occurred ();
  
  @RuString ("Ошибка импорта объекта. Объект с тем же идентификатором уже существует и имеет другие свойства. Идентификатор объекта: \"{0}\".") 
  String error_import_object_conflict (BlobId objectId);
  
  @RuString("Ошибка регистрации объекта. Не найдено содержимое для объекта. Сигнатура содержимого: \"{0}\".")
  String error_register_object_content_not_found(String signature);
  
  @RuString ("Ошибка импорта объекта. Ожидаемая сигнатура объекта на равна сигнатуре загружаемого объекта. Идентификатор объекта: \"{0}\".") 
  String error_content_signature_not_equal_archive_signature (BlobId objectId);
  
  @RuString ("Незавершённая загрузка по частям не найдена. Идентификатор объекта: \"{0}\".") 
  String error_multipart_upload_not_found(BlobId objectId);

  /**
   * Both sizes arrive as preformatted kilobyte strings; here the limit comes first and the object
   * size second.
   */
  @RuString("Не удалось загрузить объект из-за превышения допустимого размера {0} Кб. Размер загружаемого объекта {1} Кб.")
  String error_object_size_limit_exceeded(String objectStoreSizeLimit, String contentConstraintSize);

  @RuString("Не удалось загрузить объект: объектное хранилище переполнено. Обратитесь к системному администратору.")
  String error_storage_limit_exceeded();

  /**
   * The argument order is the reverse of the per-object limit message: current storage size first,
   * then the limit.
   */
  @RuString("Превышено ограничение размера хранилища. Текущий размер: {0} Кб. Ограничение равно {1} Кб.")
  String error_storage_limit_exceeded_with_storage_size(String storageSize, String storageLimitSize);

  /**
   * The period is an Integer number of milliseconds, followed by the current and allowed sizes as
   * kilobyte strings.
   */
  @RuString("Превышено ограничение размера загружаемых объектов за период {0} миллисекунд. Текущий размер: {1} Кб. Ограничение равно {2} Кб")
  String error_downloaded_objects_limit_for_period_exceeded(Integer period, String downloadedObjectsSize, String downloadedObjectsLimit);

  @RuString("Значения индексов диапазона должны быть целыми положительными числами и не превышать размер содержимого объекта ({0}).")
  String range_borders_should_be_less_than_length(String length);

  @RuString("Диапазон не должен быть пустым.")
  String error_empty_range();

  @RuString("Длина содержимого не должна быть отрицательной.")
  String error_negative_content_length();
}
