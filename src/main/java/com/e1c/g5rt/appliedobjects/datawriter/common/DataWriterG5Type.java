/*
 * Declares the simple script type for the data writer. It has English and Russian qualified names
 * under the standard input-output namespace and a constant unique identifier, and one shared
 * INSTANCE serves every lookup.
 */
package com.e1c.g5rt.appliedobjects.datawriter.common;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * {@code ЗаписьДанных + DataWriter}
 */
public final class DataWriterG5Type extends G5SimpleType {

  private static final QNames TYPE_NAME = QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "DataWriter", "ЗаписьДанных");

  public static final DataWriterG5Type INSTANCE = new DataWriterG5Type();

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::DataWriter";
  }

}
