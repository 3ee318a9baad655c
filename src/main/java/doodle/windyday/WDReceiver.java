/*
 * Handles the plugin's own notification broadcasts by posting the notification again for either
 * action, so an alarm shows it and a dismissal brings it straight back.
 * getNotificationDeleteIntent builds the broadcast WDApp attaches as the delete intent.
 */
package doodle.windyday;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.motorola.pluginapk.PluginApk;
import com.motorola.pluginapk.PluginContext;

public class WDReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_ALARM =
            "doodle.windyday.NOTIFICATION_ALARM";

    public static final String ACTION_NOTIFICATION_DELETE =
            "doodle.windyday.NOTIFICATION_DELETE";

    public static PendingIntent getNotificationDeleteIntent(Context ctxt) {
        Intent intent = PluginApk.getReceiverIntent(ctxt, WDReceiver.class.getName(),
                ACTION_NOTIFICATION_DELETE);
        return PendingIntent.getBroadcast(ctxt, 0, intent, 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The casts assume a PluginContext is delivered; any other Context throws
        // ClassCastException. Other actions are ignored.
        if (ACTION_NOTIFICATION_ALARM.equals(intent.getAction())) {
            WDApp.showNotification((PluginContext) context);
        } else if (ACTION_NOTIFICATION_DELETE.equals(intent.getAction())) {
            WDApp.showNotification((PluginContext) context);
        }
    }
}
