/*
 * Receives Firebase Cloud Messaging pushes and turns the notification payload's title and body
 * into a system notification that opens SplashActivity when tapped. onMessageReceived logs the
 * sender and body, then passes title and body to showNotification. showNotification builds the
 * notification on the "default" channel, attaches a PendingIntent chosen by API level, and posts
 * it. The deleted-message, new-token and send-error callbacks only defer to the base class.
 */
package emerge.project.mr_mega_admin.services.firebase;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.splash.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService{

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d("MyFirebaseMessagingService","From: "+remoteMessage.getFrom());
        Log.d("MyFirebaseMessagingService","Notification Message Body: "+remoteMessage.getNotification().getBody());

        // Title and body come from the notification payload; the message's data payload is not
        // read.
        showNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        super.onSendError(msgId, e);
    }

    /**
     * The body is set both as collapsed content text and as BigTextStyle text, so the full body
     * shows when the notification is expanded.
     */
    public void showNotification(String title, String messageBody) {
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        notificationBuilder.setContentTitle(title);
        // Auto-cancel removes the notification from the shade once it is tapped.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(messageBody);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setContentText(messageBody);

        PendingIntent resultPendingIntent = null;
        // On API 16 and later a TaskStackBuilder wraps the SplashActivity intent, and
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with request code 0. Older
        // versions fall back to a one-shot activity PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(new Intent(this, SplashActivity.class));
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {

            resultPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, SplashActivity.class), PendingIntent.FLAG_ONE_SHOT);
        }
        notificationBuilder.setContentIntent(resultPendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification needs an existing channel whose id matches the builder's
        // "default". Creating a channel whose id already exists does not reset settings the user
        // has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(new NotificationChannel("default", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        // Id 0 is fixed, so each new message replaces the previous notification instead of adding
        // another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
