/*
 * Builds and posts the heart-recovery notification when the scheduled broadcast arrives, and
 * tapping that notification opens MainActivity and removes it.
 */
package com.peldara.DortaRen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldara.util.Utl;

/**
 * Posts the notification that Utl.setNotification scheduled, under its notificationId.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {
	public static final String kChannelId = "heart";

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra gives 0. The same id serves as the PendingIntent request code and as the
		// notification id, so a later alarm with that id replaces the notification already shown.
		int id = intent.getIntExtra("notificationId", 0);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The channel is created again on each broadcast; creating a channel that already exists
		// leaves the user's settings for it unchanged.
		manager.createNotificationChannel(new NotificationChannel(kChannelId,
				context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));

		Intent start = new Intent(context, MainActivity.class);
		// Marked immutable, since newer platform versions require a mutability flag.
		PendingIntent content = PendingIntent.getActivity(context, id, start, PendingIntent.FLAG_IMMUTABLE);
		Notification notification = new Notification.Builder(context, kChannelId)
				.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setContentText(Utl.LS_TEXT("HEART_ALL_RECOVERY"))
				.setContentIntent(content)
				.setAutoCancel(true)
				.build();
		manager.notify(id, notification);
	}
}
