/*
 * Tests the popup actions against a dictionary read from test.csv: NamingAction rewrites Japanese
 * identifiers inside a Java statement, and NamingVOAction turns CRLF-separated lines into private
 * String fields with Javadoc, getters and setters.
 */
package run.to.aho.naming.popup.actions;

import org.junit.Assert;
import org.junit.Test;

import run.to.aho.naming.core.DictionaryFile;

public class NamingActionTest {
	/**
	 * Each test builds a fresh dictionary, sorted after reading so the actions see the sorted
	 * entry order.
	 */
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
	@Test
	public void testGenerateVO()throws Exception{
		String vo = new NamingVOAction().perform("山田太郎ああ\r\n川田太郎あああ", dictionary());
		Assert.assertTrue(vo, vo.contains("/** 山田太郎ああ */\n\tprivate String yamadaTaro;"));
		Assert.assertTrue(vo, vo.contains("private String kawadaTaro;"));
		Assert.assertTrue(vo, vo.contains("public String getYamadaTaro() {\n\t\treturn yamadaTaro;"));
		Assert.assertTrue(vo, vo.contains("public void setKawadaTaro(String kawadaTaro) {\n\t\tthis.kawadaTaro = kawadaTaro;"));
	}
	@Test
	public void testGenerateVOLastLineWithoutPysicalName()throws Exception{
		// The last line of input is expected to still get a field comment holding its own text.
		String vo = new NamingVOAction().perform("山田太郎ああ\r\nああ", dictionary());
		Assert.assertTrue(vo, vo.contains("/** ああ */"));
	}
}
