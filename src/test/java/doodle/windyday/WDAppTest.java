/*
 * Checks the plug-in's PluginApi hooks and WDReceiver against Robolectric's shadow
 * NotificationManager and Application. Before each test, setUp builds a fresh PluginContext with
 * apk name "windyday" and takes the API from a new WDApp. Tests find notification
 * WDApp.NOTIFICATION_ID through posted(), inflate its RemoteViews, click its buttons and read back
 * the service or activity intents started. ShadowLog captures the AppApi stub's refreshWidget
 * message for the deletion test.
 */
package doodle.windyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.motorola.pluginapk.AppApi;
import com.motorola.pluginapk.PluginApi;
import com.motorola.pluginapk.PluginApk;
import com.motorola.pluginapk.PluginContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WDAppTest {

    private Application app;
    private PluginContext ctxt;
    private PluginApi api;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Constructing PluginApk sets the static context behind getAppResId, which click and
        // HostExample.text need.
        ctxt = new PluginContext(app, new PluginApk(app, "windyday"), new AppApi());
        api = new WDApp().getApi();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns null when nothing with that id is posted; the tests use this to mean the
     * notification was removed.
     */
    private Notification posted() {
        return shadowOf(notifications).getNotification(WDApp.NOTIFICATION_ID);
    }

    private static void click(View content, String id) {
        // "close" becomes "id/close". performClick sends what the RemoteViews attached, and the
        // shadow Application records it.
        content.findViewById(PluginApk.getAppResId("id/" + id)).performClick();
    }

    @Test
    public void showNotificationPostsTheCustomNotification() {
        api.showNotification(ctxt);

        Notification n = posted();
        // assertEquals, not a bit test: any flag besides FLAG_NO_CLEAR makes this fail.
        assertEquals(Notification.FLAG_NO_CLEAR, n.flags);
        assertEquals(R.drawable.hat, n.icon);
        View content = n.contentView.apply(app, null);
        assertEquals("Windy Day", HostExample.text(content, "id/title").toString());
        assertEquals("Tap to continue playing.", HostExample.text(content, "id/text").toString());
        assertNotNull(((ImageView) content.findViewById(PluginApk.getAppResId("id/icon"))).getDrawable());

        // getNextStarted* pops one intent per call, so each check sees only the click just made.
        // "launchshow" starts a service; "options" and "close" start activities.
        click(content, "launchshow");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppApi.ACTION_SHOW_CONTINUE, started.getAction());
        // "windyday" is the apk name given to PluginApk in setUp.
        assertEquals("windyday", started.getStringExtra(AppApi.EXTRA_APK));
        click(content, "options");
        assertEquals(AppApi.ACTION_LIBRARY, shadowOf(app).getNextStartedActivity().getAction());
        click(content, "close");
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppApi.ACTION_BYEBYE, started.getAction());
        assertEquals("windyday", started.getStringExtra(AppApi.EXTRA_APK));

        // The delete intent must be a broadcast with an explicit component naming WDReceiver, not
        // just a matching action.
        assertTrue(shadowOf(n.deleteIntent).isBroadcastIntent());
        Intent delete = shadowOf(n.deleteIntent).getSavedIntent();
        assertEquals(WDReceiver.ACTION_NOTIFICATION_DELETE, delete.getAction());
        assertEquals(WDReceiver.class.getName(), delete.getComponent().getClassName());
    }

    @Test
    public void cancelNotificationRemovesIt() {
        api.showNotification(ctxt);
        api.cancelNotification(ctxt);
        assertNull(posted());
    }

    @Test
    public void onDeletePackageRefreshesTheWidgetAndRemovesTheNotification() {
        api.showNotification(ctxt);
        api.onDeletePackage(ctxt);
        assertNull(posted());
        // get(0) needs refreshWidget to be the first message logged under tag "AppApi" in this
        // test.
        assertEquals("refreshWidget", ShadowLog.getLogsForTag("AppApi").get(0).msg);
    }

    @Test
    public void widgetIconIsTheShortcutHat() {
        Bitmap icon = api.getWidgetIcon(ctxt);
        assertEquals(96, icon.getWidth());
        assertEquals(96, icon.getHeight());
    }

    @Test
    public void alarmPostsTheNotification() {
        // No showNotification comes first, so the alarm alone must post it.
        new WDReceiver().onReceive(ctxt, new Intent(WDReceiver.ACTION_NOTIFICATION_ALARM));
        assertNotNull(posted());
    }

    @Test
    public void deletedNotificationIsPostedAgainButOtherBroadcastsAreIgnored() {
        new WDReceiver().onReceive(ctxt, new Intent("other"));
        // An Intent built with no arguments has a null action; like an unknown action, it must
        // leave nothing posted.
        new WDReceiver().onReceive(ctxt, new Intent());
        assertNull(posted());

        api.showNotification(ctxt);
        Intent delete = shadowOf(posted().deleteIntent).getSavedIntent();
        // Cancelled through the manager so that posted() afterwards sees only what the receiver
        // posts again.
        notifications.cancel(WDApp.NOTIFICATION_ID);
        new WDReceiver().onReceive(ctxt, delete);
        assertNotNull(posted());
    }
}
