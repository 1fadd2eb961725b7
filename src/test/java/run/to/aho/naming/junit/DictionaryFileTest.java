/*
 * Reads test.csv and checks that there are six entries, ordered by descending byte length of the
 * logical name, and that a line without a physical name gets an empty one. It also checks that a
 * matched logical name inside longer text is replaced.
 */
package run.to.aho.naming.junit;

import org.junit.Assert;
import org.junit.Test;

import run.to.aho.naming.core.DictionaryFile;

public class DictionaryFileTest {
	@Test
	public void testRead()throws Exception{
		DictionaryFile dic = new DictionaryFile();
		dic.read("test.csv");
		dic.sort();
		Assert.assertEquals(6,dic.getDictionary().length);
		// The expected order assumes a two-byte charset, where "ああ" measures 4 bytes and comes
		// last.
		Assert.assertEquals("山田次郎あああああ", dic.getDictionary()[0].getLogicalName());
		Assert.assertEquals("川田太郎あああ", 	dic.getDictionary()[1].getLogicalName());
		Assert.assertEquals("山田太郎ああ", 		dic.getDictionary()[2].getLogicalName());
		Assert.assertEquals("12345678", 		dic.getDictionary()[3].getLogicalName());
		Assert.assertEquals("山田二郎", 		dic.getDictionary()[4].getLogicalName());
		Assert.assertEquals("ヤマダジロウ", 	dic.getDictionary()[4].getPysicalName());
		Assert.assertEquals("ああ", 			dic.getDictionary()[5].getLogicalName());
		Assert.assertEquals("", 				dic.getDictionary()[5].getPysicalName());
	}
	@Test
	public void testReplace()throws Exception{
		DictionaryFile dic = new DictionaryFile();
		dic.read("test.csv");
		dic.sort();
		// Only "山田二郎" matches an entry here; "あいうえお" contains no logical name and stays as it is.
		Assert.assertEquals("ヤマダジロウあいうえお", dic.getPysicalName("山田二郎あいうえお"));
	}
}
