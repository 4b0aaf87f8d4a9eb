/*
 * The six list orders read by FileComparator; LoadCompleteHandler saves the chosen constant's name
 * as a preference.
 */
package com.garbefen.FileManager;

public enum SortOrder {
   NAME_ASC,
   NAME_DESC,
   SIZE_ASC,
   SIZE_DESC,
   DATE_ASC,
   DATE_DESC
}
