/*
 * Plays the plug-in host: it calls the plug-in's hooks in the order a host might, and after each
 * step prints whether notification WDApp.NOTIFICATION_ID is posted, its flags and its two texts.
 * One PluginContext wraps the Robolectric application, so the hooks, WDReceiver and the shadow
 * NotificationManager all share the same posted notifications. A swipe-away is acted out by hand.
 * The test cancels the notification, then hands the delete intent saved in its PendingIntent to
 * WDReceiver. Nothing is asserted; the output is the result.
 */
package doodle.windyday;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.motorola.pluginapk.AppApi;
import com.motorola.pluginapk.PluginApi;
import com.motorola.pluginapk.PluginApk;
import com.motorola.pluginapk.PluginContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the plug-in host under Robolectric and prints what a user would see after each step.
 * Start it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read through the application the PluginContext wraps, so its shadow lists what the plug-in
     * posts.
     */
    private final NotificationManager manager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void run() {
        // The PluginApk constructor also stores the application as the static context that
        // getAppResId resolves against, so text() fails before this line has run.
        PluginContext ctxt = new PluginContext(app, new PluginApk(app, "windyday"), new AppApi());
        PluginApi api = new WDApp().getApi();

        api.showNotification(ctxt);
        print("showNotification");
        Bitmap icon = api.getWidgetIcon(ctxt);
        System.out.println("getWidgetIcon: " + icon.getWidth() + "x" + icon.getHeight() + " bitmap");

        // The delete intent must be read out before the cancel below, because afterwards
        // getNotification returns null.
        Intent delete = shadowOf(shadowOf(manager).getNotification(WDApp.NOTIFICATION_ID).deleteIntent)
                .getSavedIntent();
        // Removing it first means the next print shows a notification only if WDReceiver posted it
        // again.
        manager.cancel(WDApp.NOTIFICATION_ID);
        new WDReceiver().onReceive(ctxt, delete);
        print("user swipes it away, WDReceiver gets " + delete.getAction());

        api.cancelNotification(ctxt);
        print("cancelNotification");
        new WDReceiver().onReceive(ctxt, new Intent(WDReceiver.ACTION_NOTIFICATION_ALARM));
        print("WDReceiver gets " + WDReceiver.ACTION_NOTIFICATION_ALARM);
        // Set only here, so the refreshWidget line that the AppApi stub logs with Log.i appears on
        // the console during onDeletePackage and not before.
        ShadowLog.stream = System.out; // shows the host's refreshWidget call
        api.onDeletePackage(ctxt);
        print("onDeletePackage");
    }

    private void print(String step) {
        Notification n = shadowOf(manager).getNotification(WDApp.NOTIFICATION_ID);
        if (n == null) {
            System.out.println(step + ": no notification " + WDApp.NOTIFICATION_ID);
            return;
        }
        // RemoteViews hold no views; apply inflates them with no parent so that findViewById can
        // read the texts.
        View content = n.contentView.apply(app, null);
        // Flags are printed in hex, so a notification with only FLAG_NO_CLEAR (0x20) prints "flags
        // 0x20".
        System.out.println(step + ": notification " + WDApp.NOTIFICATION_ID + " posted, flags 0x"
                + Integer.toHexString(n.flags) + ", shows \"" + text(content, "id/title") + "\" / \""
                + text(content, "id/text") + "\"");
    }

    /**
     * Looks up the "type/name" id in the host app's package; WDAppTest reuses it.
     */
    static CharSequence text(View content, String id) {
        return ((TextView) content.findViewById(PluginApk.getAppResId(id))).getText();
    }
}
