/*
 * Loads a comma-separated dictionary file into an array of entries and rewrites text by replacing
 * each logical name with its physical name. read must come before sort or getPysicalName. sort
 * puts longer logical names first so they are replaced before shorter names inside them.
 */
package run.to.aho.naming.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DictionaryFile {

	private Dictionary[] dictionary;

	public void read(String path) throws Exception {
		File csv = new File(path);
		if(!csv.exists()){
			throw new FileNotFoundException("辞書ファイルが見つかりません");
		}
		BufferedReader br = new BufferedReader(new FileReader(csv));
		List<Dictionary> list = new ArrayList<Dictionary>();
		while(br.ready()){
			String line = br.readLine();
			// Text after a second comma is ignored, and a line with no comma maps to an empty
			// physical name.
			String[] st = line.split(",");
			if(st.length >= 2){
				list.add(new Dictionary(st[0],st[1]));
			}else if(st.length == 1){
				list.add(new Dictionary(st[0],""));
			}
		}
		br.close();
		dictionary = list.toArray(new Dictionary[0]);
	}

	public void sort() throws Exception {
		Arrays.sort(dictionary);
	}
	public String getPysicalName(String logicalName) throws Exception {
		for(Dictionary dic : dictionary){
			// replaceAll treats the logical name as a regular expression, and each entry works on
			// the output of the entries before it.
			logicalName = logicalName.replaceAll(dic.getLogicalName(), dic.getPysicalName());
		}
		return logicalName;
	}
	public Dictionary[] getDictionary() {
		return dictionary;
	}
	public void setDictionary(Dictionary[] dictionary) {
		this.dictionary = dictionary;
	}
}
