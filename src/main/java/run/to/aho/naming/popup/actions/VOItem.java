/*
 * Holds one logical/physical name pair for the template, with forms of the physical name that
 * upper-case or lower-case only its first character.
 */
package run.to.aho.naming.popup.actions;

public class VOItem {
	private String logicalName;
	private String pysicalName;
	public VOItem(String logicalName,String pysicalName){
		this.logicalName	= logicalName;
		this.pysicalName	= pysicalName;
	}
	public String getLogicalName() {
		return logicalName;
	}
	public void setLogicalName(String logicalName) {
		this.logicalName = logicalName;
	}
	public String getPysicalName() {
		return pysicalName;
	}
	public String getPysicalNameUpper() {
		// An empty name returns early because substring(0, 1) would fail; "userId" becomes
		// "UserId".
		if(pysicalName.length() == 0){
			return "";
		}
		StringBuffer s = new StringBuffer(pysicalName);
		s = s.replace(0, 1, s.substring(0, 1).toUpperCase());
		return s.toString();
	}
	public String getPysicalNameLower() {
		// Likewise, "UserId" becomes "userId".
		if(pysicalName.length() == 0){
			return "";
		}
		StringBuffer s = new StringBuffer(pysicalName);
		s = s.replace(0, 1, s.substring(0, 1).toLowerCase());
		return s.toString();
	}
	public void setPysicalName(String pysicalName) {
		this.pysicalName = pysicalName;
	}

}
