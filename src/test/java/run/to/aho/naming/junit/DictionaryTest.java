/*
 * Checks that sorting puts entries with longer logical names, by byte count, first.
 */
package run.to.aho.naming.junit;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

import run.to.aho.naming.core.Dictionary;

public class DictionaryTest {
	@Test
	public void testGetLogicalName(){
		Dictionary[] array = new Dictionary[5];
		array[0] = new Dictionary("山田太郎ああ","ヤマダタロウ");
		array[1] = new Dictionary("12345678","ヨシダタロウ");
		array[2] = new Dictionary("川田太郎あああ","カワダタロウ");
		array[3] = new Dictionary("山田次郎あああああ","ヤマダジロウ");
		array[4] = new Dictionary("山田二郎","ヤマダジロウ");
		// Under a two-byte charset, "12345678" and "山田二郎" both measure 8 bytes, and the stable
		// object sort keeps their input order. Under UTF-8, "山田二郎" measures 12 bytes and would
		// come earlier.
		Arrays.sort(array);
		Assert.assertEquals("山田次郎あああああ",array[0].getLogicalName());
		Assert.assertEquals("川田太郎あああ",array[1].getLogicalName());
		Assert.assertEquals("山田太郎ああ",array[2].getLogicalName());
		Assert.assertEquals("12345678",array[3].getLogicalName());
		Assert.assertEquals("山田二郎",array[4].getLogicalName());
	}
}
