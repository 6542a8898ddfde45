/*
 * Describes a volume group by name, with its current size, initial size, original free space and
 * current free space, all byte counts held as strings that start at "0". The ByGB getters parse
 * those strings and return gibibyte text truncated to two decimals. compareTo orders groups by
 * name.
 */
package com.telrazo.wiz.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class VolumeGroupObject implements Comparable{

	private String name;
	private String size;
	
	public String getOrig_free_space() {
		return orig_free_space;
	}
	public void setOrig_free_space(String origFreeSpace) {
		orig_free_space = origFreeSpace;
	}


	private String orig_free_space;
	
	public String getFree_space() {
		return free_space;
	}
	public void setFree_space(String freeSpace) {
		free_space = freeSpace;
	}
	private String free_space;
	public String getInitalSize() {
		return initalSize;
	}
	public void setInitalSize(String initalSize) {
		this.initalSize = initalSize;
	}
	private String initalSize;
	public VolumeGroupObject(String name) {		
		this.name = name;
		this.size = "0";
		this.initalSize = "0";
		this.orig_free_space = "0";
		this.free_space = "0";
	}
	/**
	 * A non-null initalSize seeds both initalSize and size, while null leaves both at "0".
	 */
	public VolumeGroupObject(String name, String initalSize) {
		this.name = name;
		this.size = "0";
		this.initalSize = "0";
		this.orig_free_space = "0";
		this.free_space = "0";
		if (initalSize != null) {
			this.initalSize = initalSize;
			this.size = initalSize;
		}
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	/**
	 * Divides the byte count by 1024 three times and cuts it to two decimals without rounding:
	 * 1610612736 gives "1.50" and 1073741823 gives "0.99". Each division by 1024 is exact, so
	 * divide without a MathContext does not throw. Text that does not parse as a number throws
	 * NumberFormatException. Only the exact string "0" short-cuts, so "0.0" goes through and
	 * yields "0.00".
	 */
	public String getSizeByGB(){	
		if(!"0".equals(size)){
			BigDecimal big = new BigDecimal(size);	
			BigDecimal bb = new BigDecimal("1024");
			BigDecimal resbd = big.divide(bb).divide(bb).divide(bb).setScale(2,RoundingMode.DOWN);
			return resbd.toString();
		} else{
			return "0";
		}
	}
	
	/**
	 * Same conversion as getSizeByGB, applied to free_space.
	 */
	public String getFreeSpaceByGB(){
		
		if(!"0".equals(free_space)){
			BigDecimal big = new BigDecimal(free_space);	
			BigDecimal bb = new BigDecimal("1024");
			BigDecimal resbd = big.divide(bb).divide(bb).divide(bb).setScale(2,RoundingMode.DOWN);
			return resbd.toString();
		} else{
			return "0";
		}
	}
	public String getInitalSizeByGB(){
		if(!"0".equals(size)){
			// Converts initalSize with the same steps and truncation as getSizeByGB.
			BigDecimal big = new BigDecimal(initalSize);	
			BigDecimal bb = new BigDecimal("1024");
			BigDecimal resbd = big.divide(bb).divide(bb).divide(bb).setScale(2,RoundingMode.DOWN);
			return resbd.toString();
		} else{
			return "0";
		}
	}
	/**
	 * Orders VolumeGroupObjects by name, returning 0 for an equal name; any other object gives 1.
	 */
	@Override
	public int compareTo(Object o) {
		if(o instanceof VolumeGroupObject){
			VolumeGroupObject vgo = (VolumeGroupObject) o;
			if(vgo.name.equals(this.getName()))
				return 0;
			else
				return this.getName().compareTo(vgo.name);
		}
		else
			return 1;
	}
	
}
