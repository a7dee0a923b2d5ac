package com.android.photo.magic.push;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ability.AppConfig2;

import app.event.LogoutEvent;

import app.util.KeyValueStore;

import app.util2.ToastUtils;

import core.DanceView;
import com.jess.arms.integration.EventBusManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set only by a message with a data payload. A later message without data reuses the previous
     * values.
     */
    private String abilityId;
    private String styleId;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            // Null when the key is absent from the payload.
            abilityId = remoteMessage.getData().get("ability_id");
            styleId = remoteMessage.getData().get("style_id");
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getTitle());
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getImageUrl());

            // Set for every notification payload, even when no prompt is shown.
            KeyValueStore.putBoolean("sp_has_produce", true);

            // With no foreground or last activity, there is no screen to show the prompt on.
            if (DanceView.getInstance().getForegroundActivity() == null && DanceView.getInstance().getLastActivity() == null) {
                return;
            }
            Activity a;
            if (DanceView.getInstance().getForegroundActivity() == null)
                a = DanceView.getInstance().getLastActivity();
            else
                a = DanceView.getInstance().getForegroundActivity();
            Log.i("MyFirebaseMsgService", "custom receiver activity : " + a.getClass().getSimpleName());
            // Posted before the screen and count checks, so it fires even when the prompt is
            // suppressed.
            EventBusManager.getInstance().post(new LogoutEvent());
            // No image prompt on ad, splash or result screens
            if( "AdActivity".equals(a.getClass().getSimpleName())||
            "PortraitADActivity".equals(a.getClass().getSimpleName())||
                    "BzSplashActivity".equals(a.getClass().getSimpleName())||
                    "GlowResultActivity".equals(a.getClass().getSimpleName())||
                    "CommonResultActivity".equals(a.getClass().getSimpleName())||
                    "PhotoMakeResultActivity".equals(a.getClass().getSimpleName())
            ){
                return;
            }
            // A count of exactly 1 suppresses the prompt.
            if(AppConfig2.getInstance().getCount()==1){
                return;
            }
            try {
                // A is assigned on two paths, so the lambda needs this effectively final copy.
                Activity finalA = a;
                // Message callbacks run off the main thread, so the prompt is posted to the UI
                // thread.
                a.runOnUiThread(() -> showImageNotification(remoteMessage, finalA));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called if the FCM registration token is updated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token");

        handleToken(token);
    }

    private void handleToken(String token) {
    }

    private void showImageNotification(RemoteMessage remoteMessage, Activity a) {
        // Only notifications with an image URL show a prompt.
        if(remoteMessage.getNotification().getImageUrl()!=null) {
            ToastUtils.getInstance().showGuideToast(a, remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getImageUrl().toString(),abilityId,styleId);
        }
    }
}
