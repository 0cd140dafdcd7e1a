package com.brarimex.diorama.live.streetview.voice_navigation.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;
import com.trafic.diorama.live.streetview.voice.gps.R;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Posts each incoming message as its own notification that opens SplashSpeedoMeter and carries the
 * "picture" value along.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public int notificationCount = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The notification part and the data map (String values only, without the "google.",
        // "gcm.", "from", "message_type" and "collapse_key" keys) come from the message.
        RemoteMessage.Notification notificationContent = remoteMessage.getNotification();
        Map<String, String> map = remoteMessage.getData();
        Log.d("FROM", remoteMessage.getFrom());
        Bundle mBundle = new Bundle();
        // A missing "picture" key puts null into the extras, so SplashSpeedoMeter always gets the
        // key.
        String imgString = map.getOrDefault("picture", null);
        mBundle.putString("picture", imgString);


        Intent intent = new Intent(this, SplashSpeedoMeter.class);
        intent.putExtras(mBundle);
        // Request code 0 with FLAG_UPDATE_CURRENT means every message reuses one PendingIntent and
        // overwrites its extras with the latest picture; Android 12 and later require it immutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id));
        builder.setContentTitle(notificationContent.getTitle());
        builder.setContentText(notificationContent.getBody());
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setContentIntent(pendingIntent);
        builder.setContentInfo("Hello");
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));

        // Color
        int color = ContextCompat.getColor(this, R.color.colorAccent);
        builder.setColor(color);
        // Red lights, 1000 ms on and 300 ms off; a defaults value of 2 is DEFAULT_VIBRATE.
        builder.setLights(Color.RED, 1000, 300);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        // The count lives only as long as this service instance, so it restarts at 1 when the
        // service is recreated.
        notificationCount = notificationCount + 1;
        builder.setNumber(notificationCount);
        builder.setSmallIcon(R.drawable.ic_notification);

        try {
            String imageUrl = map.getOrDefault("picture", null);
            // An empty string counts as no picture. A failed download is only logged and the
            // notification still goes out without the big picture. An undecodable image leaves the
            // big picture null but still applies the style.
            if (imageUrl != null && !"".equals(imageUrl)) {
                URL url = new URL(imageUrl);
                InputStream stream = url.openConnection().getInputStream();
                Bitmap image = BitmapFactory.decodeStream(stream);
                stream.close();
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(image);
                bigPictureStyle.setSummaryText(notificationContent.getBody());
                builder.setStyle(bigPictureStyle);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // For Oreo Build and above

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.notification_channel_id), "FCM", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Firebase Cloud Messaging");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The id is always 0, so each message replaces the previous notification instead of
        // stacking.
        notificationManager.notify(0, builder.build());
    }
}
