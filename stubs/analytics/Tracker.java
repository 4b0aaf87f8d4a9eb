/*
 * Stand-in for the analytics service's client, which no package registry serves. It has just the
 * two calls the app makes: each event is written to the log, and nothing is ever sent anywhere.
 */
package analytics;

import android.util.Log;

public class Tracker {

    public void trackEvent(String category, String action, String label, int value) {
        Log.d("Tracker", category + " / " + action + " / " + label + " / " + value);
    }

    /** The real client sends the queued events here; this one has nothing to send. */
    public void dispatch() {
    }
}
