/*
 * Draws a two-slice pie chart to a PNG file under the web server's images folder and records that
 * file's path relative to the web root. Values, labels, title, size and a file name prefix and
 * suffix are set as strings, then setting drawChart renders at once with jCharts and its
 * PNGEncoder. After that, getFilename returns the path to link to, or "" if rendering failed.
 */
package com.telrazo.utils.valueobj;

import com.telrazo.utils.Debug;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;
import java.io.FileOutputStream;
import java.net.URL;

import org.jCharts.chartData.PieChartDataSet;
import org.jCharts.encoders.PNGEncoder;
import org.jCharts.nonAxisChart.PieChart2D;
import org.jCharts.properties.ChartProperties;
import org.jCharts.properties.LegendProperties;
import org.jCharts.properties.PieChart2DProperties;

public class ChartPie {

	private String label1		= null;
	private String label2		= null;
	/**
	 * Slice values kept as text and parsed only at render time; getV1 and getV2 turn null or empty
	 * into "1".
	 */
	private String v1			= "0";
	private String v2			= "0";
	private String s_title		= null;
	private String s_filename	= null;
	private String s_suffix		= null;
	private String s_user		= null;
	private int x = 250;
	private int y = 150;
	

	public void setUser(String u)	{ s_user	= u; }
	/**
	 * Width and height in pixels, parsed at once; non-numeric text throws NumberFormatException to
	 * the caller.
	 */
	public void setX(String s)		{ x = Integer.parseInt(s); }
	public void setY(String s)		{ y = Integer.parseInt(s); }
	
	public void setV1(String v)	{ v1		= v; }
	public void setLabel1(String s)	{ label1	= s; }
	public void setLabel2(String s)	{ label2	= s; }
	public void setV2(String v)	{ v2	= v; }
	public void setTitle(String s)		{ s_title	= s; }
	public void setFilename(String f)	{ s_filename= f; s_suffix = f; }

	public String getLabel1()	{ return label1; }
	public String getLabel2()	{ return label2; }
	
	public String getV1() { 
		if (v1==null || v1.length()==0)
				return "1";
		else
			return v1; 
	}
	public String getV2() { 
		if (v2==null || v2.length()==0)
				return "1";
		else
			return v2; 
	}
	
	public String getTitle()		{ return s_title; }
	public String getFilename()		{ return s_filename; }
	
	public String getDrawChart()	{ return null; }
	/**
	 * Setting this property from a page is what triggers rendering; the value passed in is ignored
	 * and the getter returns null.
	 */
	public void setDrawChart(String s)	{  doChart(); }

	// Renders the pie chart as a PNG into the web images folder and
	// returns its relative file name, or "" on failure.
	private String doChart() {
		Debug.d("doChart starting v1="+getV1()+", v2="+getV2());
		// A value that is not a number throws here, before the try, so the exception reaches the
		// setDrawChart caller.
		double[] data = { Double.parseDouble(getV1()), Double.parseDouble(getV2()) };
		Debug.d("doChart data");
		String[] labels = { label1, label2 };
		Debug.d("doChart labels");
		Paint[]	paints = { Color.green, Color.red };
		Debug.d("doChart paints");
		PieChart2DProperties	pieChart2DProperties  = null;
		Debug.d("doChart pieChart2DProperties");
		PieChartDataSet	pieChartDataSet   = null;	
		PieChart2D		pieChart2D   = null;
		ChartProperties	chartProperties = null;
		
		try {
			Debug.d("doChart creating tempfile");
			// s_user is the prefix; createTempFile needs it non-null and at least three characters
			// long, otherwise the exception is caught below and the name becomes "".
			java.io.File xFile = java.io.File.createTempFile(s_user, s_suffix, new java.io.File("/opt/jakarta-tomcat/webapps/ROOT/images/"));
			Debug.d("doChart created tempfile");
			xFile.deleteOnExit();
			URL xURL = xFile.toURL();
			// Example: file:/opt/jakarta-tomcat/webapps/ROOT/images/user123.png becomes
			// images/user123.png.
			s_filename = xURL.toString().replaceAll("file:/opt/jakarta-tomcat/webapps/ROOT/", "");
			Debug.d("doChart saved url="+xURL.toString());

			pieChart2DProperties = new PieChart2DProperties();
			pieChart2DProperties.setZeroDegreeOffset(0f);
			pieChart2DProperties.setBorderStroke( new BasicStroke ( 0f ));			
	
			chartProperties = new ChartProperties();	
			chartProperties.setBackgroundPaint(Color.decode("11584734"));
	
			pieChartDataSet   = new PieChartDataSet( s_title, data, labels,paints, pieChart2DProperties ); 
			pieChart2D = new PieChart2D( pieChartDataSet, new LegendProperties(),chartProperties, x, y );
			FileOutputStream fileOutputStream = new FileOutputStream(xFile.toString());
			try {
				PNGEncoder.encode( pieChart2D, fileOutputStream );	
				fileOutputStream.flush();
			} finally {
				fileOutputStream.close();
			}
			// After a render, filename holds the relative path, not the suffix passed in. A second
			// render on the same object still uses the suffix passed in.
			return getFilename();
		} catch (Exception e) { 
			System.out.println ( e ); 
			s_filename = "";
		}
		return "";
	}
}
