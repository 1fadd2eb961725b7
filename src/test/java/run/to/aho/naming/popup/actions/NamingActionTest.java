package run.to.aho.naming.popup.actions;

import org.junit.Assert;
import org.junit.Test;

import run.to.aho.naming.core.DictionaryFile;

public class NamingActionTest {
	private DictionaryFile dictionary() throws Exception {
		DictionaryFile dic = new DictionaryFile();
		dic.read("test.csv");
		dic.sort();
		return dic;
	}
	@Test
	public void testConvert()throws Exception{
		Assert.assertEquals("int yamadaTaro = kawadaTaro + 1;",
				new NamingAction().perform("int 山田太郎ああ = 川田太郎あああ + 1;", dictionary()));
	}
}
