/*
 * Asks slideshowHandler to advance every `time` seconds until slideshowStopped is set; for
 * example, 5 sleeps 5000 ms. No message is sent while an image is still loading.
 */
package com.garbefen.FileManager;

class SlideshowThread extends Thread {
   final ViewImageActivity owner;
   final int time;

   SlideshowThread(ViewImageActivity owner, int time) {
      this.owner = owner;
      this.time = time;
   }

   public void run() {
      while (true) {
         if (this.owner.slideshowStopped) {
            break;
         }
         try {
            sleep(1000 * this.time);
         } catch (InterruptedException e) {
            this.owner.slideshowStopped = true;
         }
         if (!this.owner.loading) {
            this.owner.slideshowHandler.sendEmptyMessage(1);
         }
      }
   }
}
