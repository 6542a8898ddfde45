/*
 * Declares the calls an i_MediaSearch reference offers: a getter and setter pair for each search
 * setting, then two calls that run the search with a method choice and an object count. One of
 * them returns an i_MediaSearchResult, and the other takes an output file name and returns a
 * boolean.
 */
package com.telrazo.appliance.ssm;

public interface i_MediaSearchOperations
{
  com.telrazo.appliance.ssm.i_MediaLocation_e mediaLocation ();
  void mediaLocation (com.telrazo.appliance.ssm.i_MediaLocation_e value);
  int dateOpenedFrom ();
  void dateOpenedFrom (int value);
  int dateOpenedTo ();
  void dateOpenedTo (int value);
  int dateClosedFrom ();
  void dateClosedFrom (int value);
  int dateClosedTo ();
  void dateClosedTo (int value);
  String barcode ();
  void barcode (String value);
  com.telrazo.appliance.ssm.i_SortMediaBy_e sortField ();
  void sortField (com.telrazo.appliance.ssm.i_SortMediaBy_e value);
  String path ();
  void path (String value);
  com.telrazo.appliance.ssm.i_fsc_MediaSearchCriteria_e searchCriteria ();
  void searchCriteria (com.telrazo.appliance.ssm.i_fsc_MediaSearchCriteria_e value);
  /**
   * The states go as a whole array in both directions, with no call for reading or setting a
   * single element.
   */
  com.telrazo.appliance.ssm.i_MediaStatus_e[] mediaStatesToCheck ();
  void mediaStatesToCheck (com.telrazo.appliance.ssm.i_MediaStatus_e[] value);
  com.telrazo.appliance.ssm.i_OutputFileType_e a_outputFileType ();
  void a_outputFileType (com.telrazo.appliance.ssm.i_OutputFileType_e value);
  com.telrazo.appliance.ssm.i_MediaSearchResult RunSearch (com.telrazo.appliance.ssm.i_MediaSearchMethod_e searchMethod, int nrOfObjects);
  boolean RunSearchToFile (String outputFileName, com.telrazo.appliance.ssm.i_MediaSearchMethod_e searchMethod, int nrOfObjects);
}
