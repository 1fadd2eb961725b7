/*
 * Turns a selection of logical names, one per CRLF-separated line, into generated text. It
 * translates the names with the dictionary and merges the pairs into the vo.vm Velocity template
 * under the key "items".
 */
package run.to.aho.naming.popup.actions;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

import run.to.aho.naming.NamingPlugin;
import run.to.aho.naming.core.DictionaryFile;

public class NamingVOAction extends AbstractNamingAction {

	@Override
	protected String perform(String in, DictionaryFile dic) throws Exception {
		Velocity.init();
        VelocityContext ctx = new VelocityContext();
        
        // The whole selection is translated at once and then split; the -1 limit keeps trailing
        // empty strings, so the physical array is never shorter than the logical one when line
        // breaks survive substitution.
        List<VOItem> list = ArrayToList(in.split("\r\n"), dic.getPysicalName(in).split("\r\n", -1));
        ctx.put("items", list);
    	StringWriter sw = new StringWriter();
    	// The template path is the plugin location relative to the working directory, read as
    	// Windows-31J.
    	Template template = Velocity.getTemplate(NamingPlugin.getRelativePath()
        		.concat("/vo.vm"),"Windows-31J");
        template.merge(ctx, sw);

        return sw.toString();
	}

	protected List<VOItem> ArrayToList(String[] logicalName,String[] pysicalName) throws Exception{
		List<VOItem> list = new ArrayList<VOItem>();
		// Pairs by index, so pysicalName needs at least as many elements as logicalName.
		for(int i=0;i<logicalName.length;i++){
			list.add(new VOItem(logicalName[i],pysicalName[i]));
		}
		return list;
	}
}
