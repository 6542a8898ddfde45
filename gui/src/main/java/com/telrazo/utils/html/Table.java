/*
 * Holds everything needed to draw one tabbed HTML table: image paths for the border pieces and
 * tabs, colours, caption, status text, optional form settings, headings, tab labels, column widths
 * and a grid of cell strings. Callers fill it through setters, most of which ignore null so the
 * current value survives. Headings, tabs, widths and cells are appended through running counters
 * rather than set by index. TableWr then reads it back through the getters while building markup.
 * setCols must come before the setData calls, because each append checks the current column count
 * to decide when to wrap to the next row.
 */
package com.telrazo.utils.html;

///////////////////////////////////////////////////////////
//
// This class is the data store for the Table Javatag
//
///////////////////////////////////////////////////////////
public class Table
{
	/**
	 * Defaults for the nine border pieces; the three top pieces share one image, as do the three
	 * body pieces.
	 */
	private String imgTopLeft   = "images/tab-bg-tm2.jpg";
	private String imgTopMiddle = "images/tab-bg-tm2.jpg";
	private String imgTopRight  = "images/tab-bg-tm2.jpg";

	private String imgBodyLeft   = "images/grid-bg.gif";
	private String imgBodyMiddle = "images/grid-bg.gif";
	private String imgBodyRight  = "images/grid-bg.gif";

	private String imgBotLeft   = "images/tab-bl-sh.jpg";
	private String imgBotMiddle = "images/tab-bmm-sh.jpg";
	private String imgBotRight  = "images/tab-br-sh.jpg";

	/**
	 * Tab images come in a light and a dark set; the writer alternates between them by tab
	 * position.
	 */
	private String imgTabLeftL  = "images/tab-l-lblu.png";
	private String imgTabMiddleL= "images/tab-m-lblu.png";
	private String imgTabRightL = "images/tab-r-lblu.png";

	private String imgTabLeftD  = "images/tab-l-dblu.png";
	private String imgTabMiddleD= "images/tab-m-dblu.png";
	private String imgTabRightD = "images/tab-r-dblu.png";

	private String action       = "";    // used when the table is embedded in a form
	private String formName     = "";
	private String formEnc     = "";
	private String caption      = "";
	private String status       = "";
	/**
	 * These empty colour values are replaced in the constructor, so a new Table never hands out an
	 * empty colour.
	 */
	private String col1colour   = "";
	private String captionColour= "";
	private String tabColour    = "";
	private String bgColour     = "";
	private String statusColour = "";
	private String statusBarColour  = "";
	private String statusBarOkColour= "";

	/**
	 * Table width kept as a string; the writer emits it as a percentage and, when tabs exist, also
	 * parses it as an integer, so it must hold digits only in that case.
	 */
	private String width  = "40";

	private int cols        = 4;        // default to 4 columns
	/**
	 * Counters for how many headings and tabs have been appended; each also serves as the next
	 * free slot in its array.
	 */
	private int numbHeadings= 0;
	private int numbTabs    = 0;

	/**
	 * Write cursor for setData: indexX is the next column in the current row and indexY is the
	 * current row, which is also the count of fully filled rows; indexWidths is the next free slot
	 * in colWidths.
	 */
	private int  indexX      = 0;
	private int  indexY      = 0;
	private int  indexWidths = 0;
	private boolean ok  = false;  // enable coloured status

	private String headings[];    // one per column
	private String data[][];      // rows of columns
	private String tabs[];        // tabs
	private String colWidths[];   // column widths

    // ---------------------------------------------------------
	// constructor
	// initializes variables
	// ---------------------------------------------------------
	public Table()
	{
		indexX       = 0;
		indexY       = 0;
		indexWidths  = 0;
		numbHeadings = 0;
		numbTabs     = 0;

		action  = "";
		ok      = false;
		caption = "";
		status  = "";

		// The status bar uses #FFCC00 unless setOk has marked the status as OK, in which case
		// #3399CC is shown.
		captionColour = "white";
		bgColour      = "#F0F8FF";
		statusColour  = "white";
		tabColour     = "white";
		statusBarColour   = "#FFCC00";
		statusBarOkColour = "#3399CC";
		col1colour    = "#333399";

		// Fixed capacities: appending more than 100 headings, 32 tabs or 32 widths, or writing
		// past 1000 rows or column 100, throws ArrayIndexOutOfBoundsException.
		headings = new String[100];		// one heading per column
		data     = new String[1000][100];	// 1000 rows of 100 columns max
		tabs     = new String[32];  		// 32 tabs max
		colWidths= new String[32];  		// 32 colWidths max
	}
	// ---------------------------------------------------------
	// set Images for table
	// if parameter is null, then keep current image
	// ---------------------------------------------------------
	public void setImgTopLeft(String value)
	{
		// Null leaves the current image in place, so callers can pass an absent value straight
		// through without clearing the default.
		if (value != null)
			this.imgTopLeft = value;
	}
	public void setImgTopMiddle(String value)
	{
		if (value != null)
			this.imgTopMiddle = value;
	}
	public void setImgTopRight(String value)
	{
		if (value != null)
			this.imgTopRight = value;
	}
	public void setImgBodyLeft(String value)
	{
		if (value != null)
			this.imgBodyLeft = value;
	}
	public void setImgBodyMiddle(String value)
	{
		if (value != null)
			this.imgBodyMiddle = value;
	}
	public void setImgBodyRight(String value)
	{
		if (value != null)
			this.imgBodyRight = value;
	}
	public void setImgBotLeft(String value)
	{
		if (value != null)
			this.imgBotLeft = value;
	}
	public void setImgBotMiddle(String value)
	{
		if (value != null)
			this.imgBotMiddle = value;
	}
	public void setImgBotRight(String value)
	{
		if (value != null)
			this.imgBotRight = value;
	}
	public void setImgTabLeftLight(String value)
	{
		if (value != null)
			this.imgTabLeftL = value;
	}
	public void setImgTabMiddleLight(String value)
	{
		if (value != null)
			this.imgTabMiddleL = value;
	}
	public void setImgTabRightLight(String value)
	{
		if (value != null)
			this.imgTabRightL = value;
	}
	public void setImgTabLeftDark(String value)
	{
		if (value != null)
			this.imgTabLeftD = value;
	}
	public void setImgTabMiddleDark(String value)
	{
		if (value != null)
			this.imgTabMiddleD = value;
	}
	public void setImgTabRightDark(String value)
	{
		if (value != null)
			this.imgTabRightD = value;
	}
	// ---------------------------------------------------------
	// set parameters for Table
	// if parameter is null, then keep current parameter
	// ---------------------------------------------------------
	public void setAction(String value)
	{
		// An empty action means TableWr writes no form around the table; since null is ignored
		// here, getAction never returns null.
		if (value != null)
			this.action = value;
	}
	public void setFormName(String value)
	{
		if (value != null)
			this.formName = value;
	}
	public void setCaption(String value)
	{
		if (value != null)
			this.caption = value;
	}
	public void setStatus(String value)
	{
		if (value != null)
			this.status = value;
	}
	public void setFormEnc(String value)
	{
		// A non-empty encoding adds an ENCTYPE attribute to the form tag that TableWr writes.
		if (value != null)
			this.formEnc = value;
	}
	public void setCaptionColour(String value)
	{
		if (value != null)
			this.captionColour = value;
	}
	public void setStatusColour(String value)
	{
		if (value != null)
			this.statusColour = value;
	}
	public void setBgColour(String value)
	{
		if (value != null)
			this.bgColour = value;
	}

	public void setTabColour(String value)
	{
		if (value != null)
			this.tabColour = value;
	}

	public void setStatusBarColour(String value)
	{
		if (value != null)
			this.statusBarColour = value;
	}

	public void setStatusBarOkColour(String value)
	{
		if (value != null)
			this.statusBarOkColour = value;
	}

	public void setCol1Colour(String value)
	{
		if (value != null)
			this.col1colour= value;
	}

      // ---------------------------------------------------------
      // set Heading for the table
      // adds to existing headings
      // ---------------------------------------------------------
      public void setHeading(String value)
      {
          // Headings are stored in call order, so the first call names column 0; a null value
          // neither stores nor advances the counter.
          if (value != null)
          	this.headings[numbHeadings++] = value;
      }

      // ---------------------------------------------------------
      // set Tab for the table
      // adds to Tabs
      // ---------------------------------------------------------
      public void setTabs(String value)
      {
          if (value != null)
          	this.tabs[numbTabs++] = value;
      }

      // ---------------------------------------------------------
      // set Width for a column
      // adds to Width for a column
      // ---------------------------------------------------------
      public void setColWidth(String value)
      {
          // Widths are matched to columns by call order; a column with no width reads back as "0"
          // from getColWidth.
          if (value != null)
          	this.colWidths[indexWidths++] = value;
      }

      // ---------------------------------------------------------
      // set width of the table
      // ---------------------------------------------------------
      public void setWidth(String value)
      {
          if (value != null)
              this.width = value;
      }
      // -------------------------------------
      // set the number of columns
      // -------------------------------------
      public void setCols(int value)
      {
          // No range check is made; with 0 or a negative count, every setData call ends its row at
          // once, giving one cell per row.
          this.cols = value;
      }
      // ---------------------------------------------------------
      // set OK for the String
      // if value is ok, then use the OK status bar colour
      // ---------------------------------------------------------
      public void setOk(String value)
      {
          // Only a case-insensitive "OK" switches the flag on; any other value, including null,
          // leaves it as it was, so once set it stays true.
          if (value != null)
              if (value.equalsIgnoreCase("OK"))
                  ok = true;
      }
      // ---------------------------------------------------------
      // set Data for the table
      // adds to existing data
      // data is evaluated COLUMN first, then ROW, but each
      // column is in a different element in the array
      // ---------------------------------------------------------
      public void setData(String value)
      {
          if (value != null)
          {
            // Example with cols 4: the first four values fill row 0 columns 0 to 3, the fourth
            // resets indexX to 0 and moves indexY to 1, and the fifth lands in row 1 column 0. A
            // null value neither stores nor advances the cursor.
            data[indexY][indexX] = value;
            indexX++;
            if (indexX >= cols)
            {
                indexX = 0;
                indexY++;
            }
          }
      }

	// ---------------------------------------------------------
	// returns Table Parameters
	// Images
	// ---------------------------------------------------------
	public String getImgTopLeft()
	{
		return imgTopLeft;
	}
	public String getImgTopMiddle()
	{
		return imgTopMiddle;
	}
	public String getImgTopRight()
	{
		return imgTopRight;
	}
	public String getImgBodyLeft()
	{
		return imgBodyLeft;
	}
	public String getImgBodyMiddle()
	{
		return imgBodyMiddle;
	}
	public String getImgBodyRight()
	{
		return imgBodyRight;
	}
	public String getImgBotLeft()
	{
		return imgBotLeft;
	}
	public String getImgBotMiddle()
	{
		return imgBotMiddle;
	}
	public String getImgBotRight()
	{
		return imgBotRight;
	}
	public String getImgTabLeftLight()
	{
		return imgTabLeftL;
	}
	public String getImgTabMiddleLight()
	{
		return imgTabMiddleL;
	}
	public String getImgTabRightLight()
	{
		return imgTabRightL;
	}
	public String getImgTabLeftDark()
	{
		return imgTabLeftD;
	}
	public String getImgTabMiddleDark()
	{
		return imgTabMiddleD;
	}
	public String getImgTabRightDark()
	{
		return imgTabRightD;
	}
	// ---------------------------------------------------------
	// Strings
	// ---------------------------------------------------------
	public String getAction()
	{
		return this.action;
	}
	public String getFormName()
	{
		return this.formName;
	}
	public String getCaption()
	{
		return this.caption;
	}
	public String getStatus()
	{
		return this.status;
	}
	public String getCaptionColour()
	{
		return this.captionColour;
	}
	public String getStatusColour()
	{
		return this.statusColour;
	}
	public String getBgColour()
	{
		return this.bgColour;
	}
	public String getTabColour()
	{
		return this.tabColour;
	}
	public String getStatusBarColour()
	{
		// The OK colour is chosen only after setOk has received "OK".
		if (ok)
			return this.statusBarOkColour;
		else
			return this.statusBarColour;
	}
	public String getCol1Colour()
	{
		return this.col1colour;
	}
	public String getFormEnc()
	{
		return this.formEnc;
	}

      // -----------------------------------------------------------
      // return WIDTH
      // -----------------------------------------------------------
      public String getWidth()
      {
          return this.width;
      }
      // -----------------------------------------------------------
      // return HEADING
      // -----------------------------------------------------------
      public String getHeading(int i)
      {
         // Indexes past the headings appended return null; TableWr checks for that and writes a
         // blank heading cell instead.
         return this.headings[i];
      }

      // -----------------------------------------------------------
      // return Tab
      // -----------------------------------------------------------
      public String getTab(int i)
      {
         return this.tabs[i];
      }

      // -----------------------------------------------------------
      // return colWidths
      // -----------------------------------------------------------
      public String getColWidth(int i)
      {
      	// Missing widths fall back to "0", which the writer emits as a width of 0%.
      	if (this.colWidths[i]!=null)
	         return this.colWidths[i];
    	 else
    	 	return "0";
      }

      // -----------------------------------------------------------
      // return the number of columns
      // -----------------------------------------------------------
      public int getCols()
      {
          return this.cols;
      }

      // -------------------------------------
      // return the number of rows
      // -------------------------------------
      public int getRows()
      {
          // Counts only rows that were completely filled; a partly filled last row is not included
          // until it reaches cols values.
          return this.indexY;
      }

      // ---------------------------------------------
      // return the number of cells
      // ---------------------------------------------
      public int getCells()
      {
          // Computed from complete rows only, so with cols 4 and 10 values added, indexY is 2 and
          // this returns 8.
          return this.indexY*this.cols;
      }
      // ---------------------------------------------
      // return the number of headings
      // ---------------------------------------------
      public int getNumbHeadings()
      {
          return this.numbHeadings;
      }
      // ---------------------------------------------
      // return the number of tabs
      // ---------------------------------------------
      public int getNumbTabs()
      {
          return this.numbTabs;
      }

      // ---------------------------------------------
      // return the data at column x, row y
      // ---------------------------------------------
      public String getData(int x,int y)
      {
		String temp;

          // Only filled cells can be read: an unfilled cell is null and length() throws
          // NullPointerException. An empty string comes back as "&nbsp;" so the cell still
          // renders.
          temp = this.data[y][x];
          if (temp.length()==0) {
              return("&nbsp;");
          } else {
              return temp;
          }


      }

	// ------------------------------------------------
	// return STATUS BAR status
	// ------------------------------------------------
	public boolean getOk()
	{
		return this.ok;
	}
}
