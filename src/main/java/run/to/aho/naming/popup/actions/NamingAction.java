/*
 * Replaces the selection with its whole text after dictionary substitution.
 */
package run.to.aho.naming.popup.actions;

import run.to.aho.naming.core.DictionaryFile;

public class NamingAction extends AbstractNamingAction {

	@Override
	protected String perform(String in, DictionaryFile dic) throws Exception {
		
		return dic.getPysicalName(in);
	}
}
