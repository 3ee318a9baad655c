/*
 * Plugs a notification with its own layout into a host plugin framework: getApi hands the host a
 * PluginApi whose callbacks reach the static show, cancel and delete handlers and supply a widget
 * icon. showNotification builds the notification through getCustomNotification and posts it under
 * NOTIFICATION_ID, the same id cancelNotification removes. Layout, view and small-icon ids are
 * looked up by name with PluginApk.getAppResId, while both bitmaps come from this package's
 * drawables. Dismissal is routed to WDReceiver through the delete intent.
 */
package doodle.windyday;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.motorola.pluginapk.PluginApi;
import com.motorola.pluginapk.PluginApk;
import com.motorola.pluginapk.PluginApplication;
import com.motorola.pluginapk.PluginContext;

public class WDApp extends PluginApplication {

    private static final String TAG = WDApp.class.getSimpleName();

    /**
     * Shared by showNotification and cancelNotification, so a second show replaces the posted
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 0x2058ce76;

    private static final int PINTENT_REQUEST_CODE = 0x0009acf4;

    private static final String DOODLE_TITLE = "Windy Day";

    private static final String NOTIFICATION_TITLE = DOODLE_TITLE;

    private static final String NOTIFICATION_TEXT = "Tap to continue playing.";

    /**
     * One instance, so every getApi call returns the same object; the first three callbacks
     * forward to static methods, which WDReceiver also calls directly.
     */
    private PluginApi mWDApi = new PluginApi() {

        @Override
        public void showNotification(PluginContext ctxt) {
            WDApp.showNotification(ctxt);
        }

        @Override
        public void cancelNotification(PluginContext ctxt) {
            WDApp.cancelNotification(ctxt);
        }

        @Override
        public void onDeletePackage(PluginContext ctxt) {
            WDApp.onDeletePackage(ctxt);
        }

        @Override
        public Bitmap getWidgetIcon(PluginContext ctxt) {
            return BitmapFactory.decodeResource(ctxt.getResources(), R.drawable.hat_shortcut);
        }
    };

    @Override
    public PluginApi getApi() {
        return mWDApi;
    }

    public static void showNotification(PluginContext ctxt) {
        final Bitmap icon = BitmapFactory.decodeResource(ctxt.getResources(), R.drawable.hat_notification);

        // Looked up by resource name rather than taken from R.drawable.hat, unlike the large
        // bitmap above.
        final int smIcon = PluginApk.getAppResId("drawable/hat");

        Notification notification = getCustomNotification(ctxt, smIcon, icon, NOTIFICATION_TITLE,
                NOTIFICATION_TEXT);
        // Plain assignment replaces whatever flags the builder set, leaving FLAG_NO_CLEAR as the
        // only one, so a clear-all does not remove the notification.
        notification.flags = Notification.FLAG_NO_CLEAR;

        ((NotificationManager) ctxt.getSystemService(Context.NOTIFICATION_SERVICE)).notify(
                NOTIFICATION_ID, notification);

    }

    public static void cancelNotification(PluginContext ctxt) {
        ((NotificationManager) ctxt.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(NOTIFICATION_ID);
    }

    public static void onDeletePackage(PluginContext ctxt) {
        // update the widget icon and remove the notification
        ctxt.getAppApi().refreshWidget();
        cancelNotification(ctxt);
    }

    private static Notification getCustomNotification(PluginContext ctxt, int smIcon,
            Bitmap icon, String contentTitle, String contentText) {

        // All three intents use PINTENT_REQUEST_CODE and flags 0; options opens the library, close
        // opens the host's bye-bye dialog intent for this apk's name, and launchshow starts a
        // service rather than an activity.
        PendingIntent libraryLaunchIntent = PendingIntent.getActivity(ctxt, PINTENT_REQUEST_CODE,
                ctxt.getAppApi().getLibraryLaunchIntent(ctxt), 0);

        PendingIntent notificationCloseIntent = PendingIntent.getActivity(ctxt, PINTENT_REQUEST_CODE,
                ctxt.getAppApi().getByeByeDialogLaunchIntent(ctxt, ctxt.getApk().getName()), 0);

        PendingIntent contShowIntent = PendingIntent.getService(ctxt, PINTENT_REQUEST_CODE, ctxt
                .getAppApi().getShowContinueIntent(ctxt, ctxt.getApk().getName()), 0);


        // RemoteViews inflates the layout from ctxt.getPackageName(), so these ids must resolve
        // within that package's resources.
        final int layoutNotification = PluginApk.getAppResId("layout/notification");
        final int idIcon = PluginApk.getAppResId("id/icon");
        final int idTitle = PluginApk.getAppResId("id/title");
        final int idText = PluginApk.getAppResId("id/text");
        final int idLaunchshow = PluginApk.getAppResId("id/launchshow");
        final int idOptions = PluginApk.getAppResId("id/options");
        final int idClose = PluginApk.getAppResId("id/close");

        RemoteViews contentView = new RemoteViews(ctxt.getPackageName(), layoutNotification);
        contentView.setImageViewBitmap(idIcon, icon);
        contentView.setTextViewText(idTitle, contentTitle);
        contentView.setTextViewText(idText, contentText);
        contentView.setOnClickPendingIntent(idLaunchshow, contShowIntent);
        contentView.setOnClickPendingIntent(idOptions, libraryLaunchIntent);
        contentView.setOnClickPendingIntent(idClose, notificationCloseIntent);

        // Fixed when of 0 instead of the post time; with autoCancel off a tap does not dismiss it,
        // and a swipe fires WDReceiver's delete broadcast, which posts it again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctxt)
            .setSmallIcon(smIcon)
            .setContent(contentView)
            .setWhen(0)
            .setAutoCancel(false).setDeleteIntent(
                    WDReceiver.getNotificationDeleteIntent(ctxt));
        return builder.build();
    }

}
