/*
 * Numbering format settings: prefix and postfix delimiter strings, their int lengths and a
 * symbols-restriction flag, each readable and writable on its own.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface NumberingFormat
  extends IBmObject
{
  String getPrefixDelimiter();
  
  void setPrefixDelimiter(String prefixDelimiter);
  
  String getPostfixDelimiter();
  
  void setPostfixDelimiter(String postfixDelimiter);
  
  int getPrefixLength();
  
  void setPrefixLength(int prefixLength);
  
  int getPostfixLength();
  
  void setPostfixLength(int postfixLength);
  
  boolean isSymbolsRestriction();
  
  void setSymbolsRestriction(boolean symbolsRestriction);
}
