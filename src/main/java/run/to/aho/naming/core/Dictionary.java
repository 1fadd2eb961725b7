/*
 * Holds one dictionary entry that pairs a logical name with the physical name replacing it. Its
 * natural order puts longer logical names first.
 */
package run.to.aho.naming.core;

public class Dictionary implements Comparable{
	private String logicalName;
	private String pysicalName;
	public Dictionary(String logicalName,String pysicalName){
		this.logicalName 	= logicalName;
		this.pysicalName 	= pysicalName;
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
	public void setPysicalName(String pysicalName) {
		this.pysicalName = pysicalName;
	}
	public String toString(){
		return "論理名:" + logicalName + " 物理名:" + pysicalName;
	}
	public int compareTo(Object obj) {
		// The arguments are reversed so the order is descending by byte length in the default
		// charset; for example, 18 bytes sorts before 12.
		return Integer.compare(((Dictionary)obj).getLogicalName().getBytes().length, logicalName.getBytes().length);
	}
}
