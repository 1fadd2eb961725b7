/*
 * Tests DictionaryFile fault cases: reading an absent file must throw an exception carrying a
 * fixed message, and sort must order an array full of equal-length names by non-increasing
 * logical-name length.
 */
package run.to.aho.naming.junit;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

import run.to.aho.naming.core.Dictionary;
import run.to.aho.naming.core.DictionaryFile;

public class DictionaryFileFaultTest {
	@Test
	public void testReadMissingFile()throws Exception{
		try {
			new DictionaryFile().read("no-such-dictionary.csv");
			Assert.fail();
		} catch (Exception e) {
			Assert.assertEquals("辞書ファイルが見つかりません", e.getMessage());
		}
	}
	@Test
	public void testSortManyEqualLengths()throws Exception{
		// The fixed seed keeps the generated names the same on every run.
		Random random = new Random(2);
		Dictionary[] array = new Dictionary[100];
		for(int i=0;i<array.length;i++){
			String name = "";
			// Loops nextInt(6)+1 times, so names are 1 to 6 letters long and lengths repeat often
			// across 100 entries.
			for(int n=random.nextInt(6);n>=0;n--){
				name += (char)('a' + random.nextInt(26));
			}
			array[i] = new Dictionary(name,"");
		}
		DictionaryFile dic = new DictionaryFile();
		dic.setDictionary(array);
		dic.sort();
		for(int i=1;i<array.length;i++){
			Assert.assertTrue(array[i-1].getLogicalName().length() >= array[i].getLogicalName().length());
		}
	}
}
