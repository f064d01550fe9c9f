/*
 * Bilingual Terms for the CreateObjectCopy method of entity references and its Id parameter, read
 * by CommonEntityReferenceMethods.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.utils.common.Term;

public class CommonEntityReferenceNames {
	private CommonEntityReferenceNames() {
	}

	public static final class Methods {
		private Methods() {
		}
		
		public static final Term CREATE_OBJECT_COPY =
				Term.term("CreateObjectCopy", "СоздатьКопиюОбъекта");
	}

	public static class Parameters {
		public static final Term ID =
				Term.term("Id", "Ид");
	}
}
