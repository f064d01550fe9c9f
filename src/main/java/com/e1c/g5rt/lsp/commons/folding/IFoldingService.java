package com.e1c.g5rt.lsp.commons.folding;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.FoldingRange;

/**
 * Позволяет определить {@link FoldingRange свёрнутые области} в элементе {@link EObject}
 */
public interface IFoldingService {

  /**
   * Возвращает {@link List} из {@link FoldingRange свёрнутых областей}
   *
   * @param modelElement Элемент
   */
  List<FoldingRange> getFoldingRanges(EObject modelElement);

}
