/*
 * Base editor action that replaces the current text selection with a transformed version. The
 * workbench passes it the active editor and each new selection. run reads and sorts the dictionary
 * from the stored path, hands the selected text to the subclass's perform, and writes the result
 * over the same offset and length in the editor's document. Because the replace is the last step,
 * any earlier failure, such as a missing dictionary file, only shows an error dialog.
 */
package run.to.aho.naming.popup.actions;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.texteditor.AbstractTextEditor;

import run.to.aho.naming.NamingPlugin;
import run.to.aho.naming.core.DictionaryFile;

public abstract class AbstractNamingAction implements IEditorActionDelegate {

	private ISelection selection;
	private IEditorPart editorPart;

	public AbstractNamingAction() {
		super();
	}

	/**
	 * @see IEditorActionDelegate#setActiveEditor(IAction, IEditorPart)
	 */
	public void setActiveEditor(IAction action, IEditorPart targetEditor) {
		this.editorPart = targetEditor;
	}

	/**
	 * Returns the replacement for the selected text, given a dictionary that has already been read
	 * and sorted.
	 */
	protected abstract String perform(String in, DictionaryFile dic)
			throws Exception;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {

	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {

		try {

			// A selection that is not a text selection fails this cast and is reported in the
			// error dialog.
			ITextSelection textSelection = (ITextSelection) this.selection;
			IPreferenceStore store = NamingPlugin.getDefault()
					.getPreferenceStore();
			DictionaryFile dic = new DictionaryFile();
			// The file is read again on every run, so changes to the file or to the preference
			// take effect without a restart.
			dic.read(store.getString("dictionaryPath"));
			dic.sort();
			String pysicalName = perform(textSelection.getText(), dic);
			// The editor must be an AbstractTextEditor, because its document provider supplies the
			// document to edit.
			AbstractTextEditor editor = (AbstractTextEditor) this.editorPart;
			IDocument document = editor.getDocumentProvider().getDocument(
					editor.getEditorInput());
			document.replace(textSelection.getOffset(), textSelection
					.getLength(), pysicalName);
		} catch (Throwable e) {
			// Catching Throwable also reports cast and runtime errors here. The message can be
			// null, for example for a null pointer.
			MessageDialog.openError(null, "エラー", e.getMessage());
		}
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		this.selection = selection;
	}

}
