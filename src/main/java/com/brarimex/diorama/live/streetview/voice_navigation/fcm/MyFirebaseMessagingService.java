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
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;
import com.trafic.diorama.live.streetview.voice.gps.R;

import d0.ContextCompat;

import e8.NotificationParams;
import e8.RemoteMessage;

import java.io.IOException;
import java.net.URL;

import s.ArrayMap;
import s.SimpleArrayMap;

/**
 * Posts each incoming message as its own notification that opens SplashSpeedoMeter and carries the
 * "picture" value along.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public int notificationCount = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification existingNotification = remoteMessage.w;
        Bundle bundle = remoteMessage.u;
        // The notification part is built from the bundle only once per message; later reads reuse
        // what is stored on the next line.
        if (existingNotification == null && NotificationParams.l(bundle)) {
            existingNotification = new RemoteMessage.Notification(new NotificationParams(bundle));
            remoteMessage.w = existingNotification;
        }
        RemoteMessage.Notification notificationContent = remoteMessage.w;
        // The data map is built lazily. Only String values are kept, and keys starting with
        // "google." or "gcm.", plus "from", "message_type" and "collapse_key", are dropped.
        if (remoteMessage.v == null) {
            ArrayMap arrayMap = new ArrayMap();
            for (String key : bundle.keySet()) {
                Object rawValue = bundle.get(key);
                if (rawValue instanceof String) {
                    String value = (String) rawValue;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, value);
                    }
                }
            }
            remoteMessage.v = arrayMap;
        }
        SimpleArrayMap map = remoteMessage.v;

        Log.d("FROM", bundle.getString("from"));


        Bundle mBundle = new Bundle();
        // A missing "picture" key puts null into the extras, so SplashSpeedoMeter always gets the
        // key.
        String imgString = (String) map.getOrDefault("picture", (String) null);
        mBundle.putString("picture", imgString);


        Intent intent = new Intent(this, SplashSpeedoMeter.class);
        intent.putExtras(mBundle);
        // Request code 0 with FLAG_UPDATE_CURRENT means every message reuses one PendingIntent and
        // overwrites its extras with the latest picture.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id));
        builder.e = NotificationCompat.Builder.b(notificationContent.a);
        builder.f = NotificationCompat.Builder.b(notificationContent.b);
        builder.c(16, true);
        builder.e(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.g = pendingIntent;
        builder.i = NotificationCompat.Builder.b("Hello");
        builder.d(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));

        // Color
        Object lock = ContextCompat.a;
        int color = ContextCompat.c_2.a(this, R.color.colorAccent);
        builder.q = color;

        Notification notification = builder.w;
        notification.ledARGB = Color.RED;
        notification.ledOnMS = 1000;
        notification.ledOffMS = 300;
        // Clearing bit 0 and setting it again turns bit 0 (FLAG_SHOW_LIGHTS) on whatever the
        // builder held. A defaults value of 2 is DEFAULT_VIBRATE.
        notification.flags = (notification.flags & -2) | 1;
        notification.defaults = 2;
        // The count lives only as long as this service instance, so it restarts at 1 when the
        // service is recreated.
        notificationCount = notificationCount + 1;
        builder.j = notificationCount;
        notification.icon = R.drawable.ic_notification;

        try {
            String imageUrl = (String) map.getOrDefault("picture", null);
            // An empty string counts as no picture. A failed download is only logged and the
            // notification still goes out without the big picture. An undecodable image leaves the
            // large icon null but still applies the style.
            if (imageUrl != null && !"".equals(imageUrl)) {
                URL url = new URL(imageUrl);
                Bitmap image = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                IconCompat bigLargeIcon = null;
                if (image != null) {
                    bigLargeIcon = new IconCompat(1);
                    bigLargeIcon.b = image;
                }
                bigPictureStyle.d = bigLargeIcon;
                bigPictureStyle.b = NotificationCompat.Builder.b(notificationContent.b);
                bigPictureStyle.c = true;
                builder.f(bigPictureStyle);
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
        notificationManager.notify(0, builder.a());
    }
}
