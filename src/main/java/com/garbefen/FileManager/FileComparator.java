/*
 * Orders files for LoadFilesThread according to main.sortOrder, which it reads through the owning
 * thread on every comparison.
 */
package com.garbefen.FileManager;

import java.io.File;
import java.util.Comparator;

class FileComparator implements Comparator<File> {
   final LoadFilesThread owner;

   FileComparator(LoadFilesThread owner) {
      this.owner = owner;
   }

   public int compareFiles(File o1, File o2) {
      if (this.owner.main.sortOrder == SortOrder.NAME_ASC) {
         // Names compare in lower case, so "b.txt" sorts after "A.txt" under NAME_ASC.
         return o1.getName().toLowerCase()
               .compareTo(o2.getName().toLowerCase());
      } else if (this.owner.main.sortOrder == SortOrder.NAME_DESC) {
         return o2.getName().toLowerCase()
               .compareTo(o1.getName().toLowerCase());
      } else if (this.owner.main.sortOrder == SortOrder.DATE_ASC) {
         // Dates and sizes compare as Long values rather than by subtraction, so large differences
         // cannot overflow the int result.
         return (Long.valueOf(o1.lastModified())
               .compareTo(Long.valueOf(o2.lastModified())));
      } else if (this.owner.main.sortOrder == SortOrder.DATE_DESC) {
         return (Long.valueOf(o2.lastModified())
               .compareTo(Long.valueOf(o1.lastModified())));
      } else if (this.owner.main.sortOrder == SortOrder.SIZE_ASC) {
         return (Long.valueOf(o1.length())
               .compareTo(Long.valueOf(o2.length())));
      } else if (this.owner.main.sortOrder == SortOrder.SIZE_DESC) {
         return (Long.valueOf(o2.length())
               .compareTo(Long.valueOf(o1.length())));
      }
      // Reached only when sortOrder matches none of the six constants, for example null; it then
      // sorts by name in reverse order with case kept.
      return o2.getName().compareTo(o1.getName());
   }

   @Override
   public int compare(File object1, File object2) {
      return compareFiles(object1, object2);
   }

}
