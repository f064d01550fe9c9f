/*
 * Lists the spreadsheet export formats. Each has identical English and Russian names, a fixed
 * UUID, a display presentation and an optional mapped V8 item name. Presentation comes from the
 * stored string rather than from IEnumMessageList. The export format type exposes these items
 * through cachedValues.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.appliedobjects.v8context.common.IV8MappedEnum;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum SpreadsheetExportFormatG5Enum implements IG5PresentableEnumItem, IV8MappedEnum {

  ANSITXT("AnsiTxt", "AnsiTxt", FastUUID.parseUUID("922e0b72-1a8e-4aaf-b7ef-5c33612b8636"),
      "ANSI text"),

  DOCX("Docx", "Docx", FastUUID.parseUUID("6ab79295-28a0-407b-9f65-22c551ec6177"), "Docx"),

  HTML3("Html3", "Html3", FastUUID.parseUUID("bdab5ed6-4da3-467e-8c24-daa9c7f921d9"), "Html3"),

  HTML4("Html4", "Html4", FastUUID.parseUUID("38767f0a-8218-49f2-baea-df526d8ddcd1"), "Html4"),

  HTML5("Html5", "Html5", FastUUID.parseUUID("554fae0b-2dd0-4588-b0b0-13f3238c4cbb"), "Html5"),

  ODS("Ods", "Ods", FastUUID.parseUUID("fd8e65b4-1622-4231-8b54-e037188bb68f"), "Ods"),

  PDF("Pdf", "Pdf", FastUUID.parseUUID("7d6fbea9-71fb-411c-ba55-7787e0fbd41e"), "PDF"),

  /**
   * Only the three PDF/A formats set an explicit mapped name; without it, upper-casing PdfA1 would
   * yield PDFA1 rather than PDF_A_1.
   */
  PDFA1("PdfA1", "PdfA1", FastUUID.parseUUID("05eb7914-0e23-4c50-a938-09959e524e87"), "PDF/A-1",
      "PDF_A_1"),

  PDFA2("PdfA2", "PdfA2", FastUUID.parseUUID("4db4f48d-6815-4192-8910-8d93ac82655d"), "PDF/A-2",
      "PDF_A_2"),

  PDFA3("PdfA3", "PdfA3", FastUUID.parseUUID("a1eeff3f-5f6c-4c89-9300-4f0b77144496"), "PDF/A-3",
      "PDF_A_3"),

  XLS("Xls", "Xls", FastUUID.parseUUID("7eff6f0f-995b-42f5-80ba-668aa5276f83"), "Xls"),

  XLSX("Xlsx", "Xlsx", FastUUID.parseUUID("f45f540f-b01c-4e3a-9a15-86d65c385967"), "Xlsx");

  private final Term name;

  private final UUID id;

  private final String presentation;

  private final String v8Name;

  /**
   * Delegates with a null mapped name, so getV8ItemName uses the upper-cased English name.
   */
  private SpreadsheetExportFormatG5Enum(String en, String ru, UUID id, String presentation) {
    this(en, ru, id, presentation, null);
  }

  private SpreadsheetExportFormatG5Enum(String en, String ru, UUID id, String presentation,
      String v8Name) {
    this.id = id;
    this.name = Term.term(en, ru);
    this.v8Name = v8Name;
    this.presentation = presentation;
  }

  @Override
  public Term getNameTerm() {
    return name;
  }

  @Override
  public String presentation() {
    // Returns the stored display text, for example "ANSI text" for ANSITXT or "PDF/A-2" for PDFA2.
    return presentation;
  }

  @Override
  public UUID id() {
    return id;
  }

  @Override
  public G5EnumType getG5Type() {
    return SpreadsheetExportFormatG5Type.INSTANCE;
  }

  private static final List<? extends SpreadsheetExportFormatG5Enum> CACHED_VALUES =
      Arrays.asList(values());

  /**
   * Returns one list built from values() at class load, so callers avoid copying the array on each
   * call.
   */
  public static List<? extends SpreadsheetExportFormatG5Enum> cachedValues() {
    return CACHED_VALUES;
  }

  @Override
  public String getV8EnumName() {
    // The same mapped enum name is returned for every format.
    return "ТипФайлаТабличногоДокумента";
  }

  @Override
  public String getV8ItemName() {
    // DOCX yields DOCX and ANSITXT yields ANSITXT, while PDFA3 yields its explicit PDF_A_3.
    return this.v8Name != null ? v8Name : this.name.en().toUpperCase();
  }
}
