/*
 * Builds a workbench preference page with one file-chooser field that edits the "dictionaryPath"
 * preference, plus an image below it. The no-argument constructor binds the page to the plugin's
 * preference store. createContents loads the field from that store, and performOk writes it back
 * and saves the plugin preferences.
 */
package run.to.aho.naming;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class NamingPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	private FileFieldEditor dictionaryFile;

	public NamingPreferencePage(){
		super();
		setPreferenceStore(NamingPlugin.getDefault().getPreferenceStore());
	}
	
	public NamingPreferencePage(String title) {
		super(title);
	}

	public NamingPreferencePage(String title, ImageDescriptor image) {
		super(title, image);
	}

	protected Control createContents(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1,false));

		Group dictionaryGroup = new Group(composite,SWT.NONE);
		// The field editor stores its value under "dictionaryPath", the key that
		// AbstractNamingAction reads on each run.
		dictionaryFile = new FileFieldEditor("dictionaryPath","辞書ファイル",dictionaryGroup);
		// An empty label leaves a blank row between the group and the image.
		new Label(composite,SWT.NONE);
		// Three columns fit the label, text box and browse button that a file field editor lays
		// out.
		initLayoutAndData(dictionaryGroup,3);
		initField(dictionaryFile);
		Label image = new Label(composite,SWT.NONE);		
		Image img = NamingPlugin.getImageDescriptor("img/yu01.png").createImage();
		image.setImage(img);
		// An SWT image holds native resources that garbage collection does not free, so it is
		// disposed together with its label.
		image.addDisposeListener(e -> img.dispose());
		return composite;
	}

	public void init(IWorkbench workbench) {

	}

	private void initField(FieldEditor field) {
		field.setPreferenceStore(getPreferenceStore());
		field.setPage(this);
		field.load();
	}

	private void initLayoutAndData(Composite aGroup, int numColumns) {
		GridLayout gl = new GridLayout(numColumns, false);
		aGroup.setLayout(gl);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 1;
		gd.widthHint = 400;
		aGroup.setLayoutData(gd);
	}

	public boolean performOk() {
		// Only the file field is stored, and it is saved to disk at once, so the next action run
		// reads the new path.
		dictionaryFile.store();
		NamingPlugin.getDefault().savePluginPreferences();
		return true;
	}
}
