/*
 * Turns a filled Table into HTML in three pieces meant to be concatenated in order: getStartTable
 * opens an optional form and draws the tab strip, caption row and heading row; getBodyTable writes
 * every completed data row except the last; getEndTable writes that last row, closes the inner
 * tables, adds an optional status bar and closes the form. setTable must be called first, since
 * every method reads the shared Table. The row counter iRow is carried from getBodyTable into
 * getEndTable and is not reset between tables.
 */
package com.telrazo.utils.html;

///////////////////////////////////////////////////////////
//
// This class is the Writer for the Table Javatag
//
///////////////////////////////////////////////////////////

public class TableWr
{
	private Table table;

	/**
	 * Counts data rows written by getBodyTable, which increments it once per row; getEndTable only
	 * reads it.
	 */
	private int iRow = 0;   // row counter


   public TableWr()
   {
		iRow                    = 0;
   }


	public void setTable(Table t)
	{
		table = t;
	}

	public String getStartTable()
	{
		String s = null;
		String sTmp = null;
		boolean bCaption = false;
		boolean bHeading = false;
		boolean bAction  = false;
		boolean bTabs    = false;
		String bgColour = null;

      	bgColour = table.getBgColour();

	    // Flags taken from the Table decide which optional blocks appear; an empty action or
	    // caption, or zero headings or tabs, leaves its block out.
	    sTmp = table.getAction();
	    if (sTmp.length()>0)
	      bAction = true;

	    sTmp = table.getCaption();
	    if (sTmp.length()>0)
	      bCaption = true;

	    if (table.getNumbHeadings()>0)
	      bHeading = true;

	    if (table.getNumbTabs()>0)
	      bTabs = true;

		s  = "<p>\n";
		s += "<br>\n";
		if (bAction)   // If Action is set then put up a form
		 {
			 // The form tag carries an ENCTYPE only when setFormEnc gave a non-empty value; the
			 // form stays open until getEndTable closes it.
			 if (table.getFormEnc().length()>0)
			 {
				 s+= "<form action=" + "\"" + table.getAction() + "\"" + " name=" + "\"" + table.getFormName() + "\"" +
					 " method=\"post\" ENCTYPE='" + table.getFormEnc() + "'>\n";
			 }
			 else
			 {
				 s+= "<form action=" + "\"" + table.getAction() + "\"" + " name=" + "\"" + table.getFormName() + "\"" +
					 " method=\"post\">\n";
			 }
		 }
		s += "<center>\n";
		// Outer layout table for the tab strip; the width is emitted as a percentage, e.g. "40"
		// becomes width="40%".
		s += "<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"" + table.getWidth() + "%\">\n";
		s += "<tr>\n";
		  // insert tabs
		  if (bTabs)
  		  {
			  	// insert empty columns
			  	for (int i=0;i<Integer.parseInt(table.getWidth());i++)
			  	{
			  		// The number of leading filler cells equals the width value, so the default
			  		// "40" gives forty blank cells before the tabs; a width that is not a plain
			  		// integer makes parseInt throw NumberFormatException.
			  		s += "<td>&nbsp;</td>";
			  	}

			    for (int i=0;i<table.getNumbTabs();i++)
			    {
					// Even-indexed tabs use the light images and odd ones the dark, so the tabs
					// alternate light, dark, light; each label cell spans cols columns between its
					// two edge images.
					if (i%2==0)   // if it is an EVEN number
					{
						s+= "<td align=\"right\" width=\"1%\"><img src=" + table.getImgTabLeftLight() + "></td>\n";
						s+= "<td align=\"center\" background=" + table.getImgTabMiddleLight() + " colspan=\"" + table.getCols() + "\">" +
						    "<font size=\"-1\" color=\"" + table.getTabColour() + "\"><b>" + table.getTab(i) + "</b></font>" +
						    "</td>\n";
						s+= "<td align=\"left\" width=\"1%\"><img src=" + table.getImgTabRightLight() + "></td>\n";
					}
					else
					{
						s+= "<td align=\"right\" width=\"1%\"><img src=" + table.getImgTabLeftDark() + "></td>\n";
						s+= "<td align=\"center\" background=" + table.getImgTabMiddleDark() + " colspan=\"" + table.getCols() + "\">" +
						    "<font size=\"-1\" color=\"" + table.getTabColour() + "\"><b>" + table.getTab(i) + "</b></font>" +
						    "</td>\n";
						s+= "<td align=\"left\" width=\"1%\"><img src=" + table.getImgTabRightDark() + "></td>\n";
					}
				}
			}
		s += "</tr>\n";

		s += "</table>\n";
	    // A second, bordered table holds the caption, headings and rows; the borderless table
	    // opened inside it stays open here and is closed in getEndTable.
	    s+= "<table border=\"1\" width=\"" + table.getWidth() + "%\">\n";
		s += "<tr>\n";
		  s+= "<td align=\"center\" valign=\"top\">\n";
			 s+= "<table border=\"0\" cellspacing=\"0\" cellpadding=\"2\" width=\"100%\">\n";
				// insert caption
				if (bCaption)
				{
   					s+= "<tr>\n";
	   					// The caption row has an edge cell on each side of a middle cell spanning
	   					// cols columns, matching the cols+2 cell layout of the heading and data
	   					// rows.
	   					s+= "<td background=\"" + table.getImgTopLeft() + "\">&nbsp;&nbsp;</td>\n";
	   					s+= "<td background=\"" + table.getImgTopMiddle() + "\" colspan=\"" + table.getCols() + "\">" +
	  						"<font color=\"" + table.getCaptionColour() + "\"><b>&nbsp;" + table.getCaption() + "</b></font>" +
	  						"</td>\n";
	   					s+= "<td background=\"" + table.getImgTopRight() + "\">&nbsp;&nbsp;</td>\n";
   					s+= "</tr>\n";
				}

    		   // insert headings, if there are any
   			   if (bHeading) {
   		   		s+= "<tr>\n";
   		   			if (!bCaption)
   		   				s+= "<td width=\"1%\" bgcolor=\"" + bgColour + "\"></td>\n";
   		   			else
  		   				s+= "<td width=\"1%\" bgcolor=\"" + bgColour + "\"></td>\n";
   			            // Writes one heading cell per column up to getCols, however many headings
   			            // were set; a column without a heading gets a blank cell.
   			            for (int i=0;i<table.getCols();i++)
   	            		{
  							String ss = table.getHeading(i);
  							if ((ss!=null) && (ss.length()>0))
  							{
  	                  			  s+= "<td align=\"left\" bgcolor=\"" + bgColour + "\">"+
  	                  			  "<font color='maroon'>&nbsp;" + table.getHeading(i) + "</font></td>\n";
  							}
  							else	// heading doesn't exist for this column
  							{
	                  			  s+= "<td bgcolor=\""+ bgColour + "\"><font color='maroon'>&nbsp;</font></td>\n";
  							}
   	            		}
  		   			if (!bCaption)
   		   				s+= "<td bgcolor=\""+ bgColour + "\"></td>\n";
  		   			else
  		   				s+= "<td bgcolor=\""+ bgColour + "\"></td>";
   		   		s+= "</tr>\n";
   			   }

		return (s);
	}
	public String getBodyTable()
	{

		String s = "";

		String bgColour = null;

		bgColour = table.getBgColour();

			// insert contents
			for (int k=0; k<(table.getRows()-1); k++)
		   	{    // the last row is written by getEndTable
         			  // Rows 0 to getRows()-2 are written here; with 3 complete rows, rows 0 and 1
         			  // come out here and row 2 comes out in getEndTable.
         			  s+= "<tr bgcolor=\"white\">\n";

         			  							  if (iRow%2==0)   // when row is EVEN
                                                  {
                      			  					s+= "<td bgcolor=\"" + bgColour + "\"></td>\n";
                      			  	              }
                      			  	              else
                      			  	              {
                      			  	              	s+= "<td bgcolor=\"" + bgColour + "\"></td>\n";
                      			  	              }

	            		  for (int i=0;i<table.getCols();i++)
		            	  {
							 String ss = table.getData(i,k);
							 if ((ss!=null) && (ss.length()>0))
							 {
									  // MODIFY HERE FOR ALTERNATING LETTER COLOUR
									 if (iRow%2==0)   // when row is EVEN
	              		  			 {
		                  			  // Even rows by iRow wrap the text in the col1 colour and odd
		                  			  // rows write it plain; both give the cell its column's width
		                  			  // from getColWidth as a percentage.
		                  			  s+= "<td align=\"left\" valign=\"bottom\" width=\"" +
		                  			  	   table.getColWidth(i) + "%\" bgcolor=\"" +  bgColour
		                  			  	   + "\"><font color=" + table.getCol1Colour() + ">&nbsp;" + table.getData(i,k) + "</font></td>\n";
	              		  			 }
	              		  			 else
	              		  			 {
	            		  			  s+= "<td bgcolor=\""+ bgColour + "\" valign=\"bottom\" width=\"" + table.getColWidth(i) +
	            		  			  	   "%\" >&nbsp;" + table.getData(i,k) + "</td>\n";
	              		  			 }
   								}
   								else	// data doesn't exist for this cell
   								{
   									 s += "<td background=" + table.getImgBodyMiddle() + "></td>\n";
   								}
						  }

						  // iRow advances only after the row's cells are written, so the parity
						  // tested above belongs to this row and getEndTable sees the count of
						  // body rows written.
						  if (iRow++%2==0)   // when row is EVEN
     		  			  {
     		  			  	s+= "<td bgcolor=\""+ bgColour + "\"></td>\n";
     		  			  }
     		  		      else
     		  		      {
     		  		      	s+= "<td bgcolor=\""+ bgColour + "\"></td>\n";
     		  		      }

  				  s+= "</tr>\n";
      	    }
         return (s);
	}
	public String getEndTable()
	{

		String s = "";
		String sTmp = null;
		boolean bAction  = false;
		boolean bStatus  = false;

		String bgColour = null;

      bgColour = table.getBgColour();

	    sTmp = table.getAction();
	    if (sTmp.length()>0)
	      bAction = true;

	    sTmp = table.getStatus();
	    if (sTmp.length()>0)
	      bStatus = true;

			// insert last row
			s+= "<tr>\n";
			  							  if (iRow%2==0)   // when row is EVEN
                                          {
                      			  					s+= "<td bgcolor=\""+ bgColour +"\"></td>\n";

      						   	}
                    		  		      else
                      			  	              {
                      			  			 s+= "<td bgcolor=\""+ bgColour +"\"></td>\n";

					 }

			// The last row is read at index getRows()-1, so at least one complete row must exist;
			// with none, the index is -1 and the array access throws.
			for (int i=0;i<table.getCols();i++)
		   	{
				// Column 0 is drawn in the col1 colour with a leading space; the other columns are
				// written without the space.
				if (i==0)
				{

					  if (iRow%2==0)   // when row is EVEN
					  {
                      s += "<td bgcolor=\"" + bgColour + "\"><font color=" + table.getCol1Colour() + ">&nbsp;" + table.getData(i,table.getRows()-1) + "</font></td>\n";
					  }
  		  			  else
  		  			  {
  		  			  	  s += "<td bgcolor=\"" + bgColour + "\"><font color=" + table.getCol1Colour() + ">&nbsp;" + table.getData(i,table.getRows()-1) + "</font></td>\n";
  		  			  }
				}
				else
				{
					String s2 = table.getData(i,table.getRows()-1);
					// A cell whose markup contains "type=submit" is taken as a button and aligned
					// right.
					if (s2.indexOf("type=submit")!=-1)   // then at button, align right
					{
						  if (iRow%2==0)
						  {
							s += "<td align=\"right\" valign=\"bottom\" bgcolor=\"" + bgColour + "\">" + s2 + "</td>\n";
						  }
  		  			  	  else
  		  			  	  {
  		  			  	  	  s += "<td align=\"right\" valign=\"bottom\" bgcolor=\"" +  bgColour + "\">" + s2 + "</td>\n";
  		  			  	  }
					}
					else
					{
						if (iRow%2==0)
		  			    {
	  					 s+= "<td valign=\"bottom\" bgcolor=\""+ bgColour + "\">" + s2 + "</td>\n";
	  		  		    }
	  		  		    else
	  		  		    {
	  		  			 s+= "<td valign=\"bottom\" bgcolor=\""+ bgColour + "\">" + s2 + "</td>\n";
	 						 }
					}
				}
		   	}

			  if (iRow%2==0)   // when row is EVEN
			  {
				s+= "<td bgcolor=\""+ bgColour + "\"></td>\n";
			  }
  		      else
  		      {
  		      		s+= "<td bgcolor=\""+ bgColour + "\"></td>\n";
  		      }

  			s+= "</tr>\n";
			s += "</table>\n";
		  s+= "</td>\n";
		s+= "</tr>\n";

		// The status bar appears only for a non-empty status; its background comes from
		// getStatusBarColour, which switches to the OK colour after setOk("OK").
		if (bStatus) {
			// add status bar
			s+= "<tr>\n";
				s+= "<td align=\"center\" valign=\"top\">\n";
				   s+= "<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n";
					s+= "<tr>\n";
					   s+= "<td align=\"center\" bgcolor=\""+
					   table.getStatusBarColour() + "\" valign=\"top\"><b><font color=" +
					   table.getStatusColour() + ">" +
					   table.getStatus() + "</font></b></td>\n";
					s+= "</tr>\n";
				   s += "</table>\n";
				s += "</td>\n";
			s+= "</tr>\n";
		}

		// Closes the bordered table opened in getStartTable; the form is closed after it so that
		// the tags nest.
		s += "</table>\n";

		if (bAction)   // close form if there is action
		{
			s+= "</form>\n";
		}

		return (s);
	}
}
