// A notification message handed to the service as FCM would hand it is posted and opens the app's start screen.
package emerge.project.mr_mega_admin.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import emerge.project.mr_mega_admin.services.firebase.MyFirebaseMessagingService;
import emerge.project.mr_mega_admin.ui.activity.splash.SplashActivity;
import testsupport.AppTestBase;

/**
 * Feeds a message straight to the messaging service and checks the notification it posts.
 */
public class NotificationTest extends AppTestBase {

    @Test
    public void notificationMessageIsPostedAndOpensSplash() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("gcm.n.e", "1");
        // The gcm.notification keys carry the title and body that RemoteMessage exposes as its
        // notification part.
        bundle.putString("gcm.notification.title", "New visit");
        bundle.putString("gcm.notification.body", "Nimal visited Dr. Silva");
        // setupService creates the service and runs its onCreate before the message is delivered.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is expected under id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New visit", notification.extras.getString(Notification.EXTRA_TITLE));
        // The body is checked as EXTRA_BIG_TEXT, so the notification is expected to use an
        // expanded big-text style.
        assertEquals("Nimal visited Dr. Silva", notification.extras.getString(Notification.EXTRA_BIG_TEXT));
        // The auto-cancel flag must be set, so the notification is dismissed when tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The channel named by the notification must already be registered with the manager.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
