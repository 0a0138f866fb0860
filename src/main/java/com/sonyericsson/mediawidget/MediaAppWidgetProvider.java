/*
 * Puts three launch buttons on each home-screen widget instance. For every widget id, onUpdate
 * builds a fresh layout, and three helpers each attach a click PendingIntent to one button of that
 * same RemoteViews. The music button fires a music-player action, while the photo and video
 * buttons view the external MediaStore image or video collection. All three helpers must run
 * before the views are pushed to the AppWidgetManager.
 */
package com.sonyericsson.mediawidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.RemoteViews;

/**
 *  MediaAppWidgetProvider for binding the intents to the remote views and
 *  responsible for managing the widget lifecycle.
 */
public class MediaAppWidgetProvider extends AppWidgetProvider {
    /**
     * Binds the music, photo and video intents to the views
     * for every widget that fits this provider.
     *
     * @see AppWidgetProvider#onUpdate(Context, AppWidgetManager, int[])
     *
     *  @param context         The Context.
     *  @param appWidgetManager The AppWidgetManager.
     *  @param appWidgetIds     The appWidgetIds for widgets which need to be updated.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];
            // A new RemoteViews is built for each id, so no widget's views carry actions set for
            // another.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.main);
            setMusicIntent(context, views);
            setPhotoIntent(context, views);
            setVideoIntent(context, views);
            // This comes after all three bindings, because any button bound later would stay
            // without a click action on this widget.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Creates intent for the music playback.
     *
     * @param context The Context
     * @param views   The widget's views
     */
    private void setMusicIntent(Context context, RemoteViews views) {
        Intent musicIntent = new Intent("android.intent.action.MUSIC_PLAYER");
        // With flags 0, an existing equal PendingIntent is reused. Equality compares action, data
        // and type, so the three buttons never share one despite the common request code 0.
        PendingIntent pendingMusicIntent = PendingIntent.getActivity(context, 0, musicIntent, 0);
        views.setOnClickPendingIntent(R.id.musicButton, pendingMusicIntent);
    }

    /**
     * Creates intent to open the default app for showing pictures.
     *
     * @param context The Context
     * @param views   The widget's views
     */
    private void setPhotoIntent(Context context, RemoteViews views) {
        Intent photoIntent = new Intent(Intent.ACTION_VIEW);
        // Both values are set in one call, since setData alone clears the type and setType alone
        // clears the data.
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");
        PendingIntent pendingPhotoIntent = PendingIntent.getActivity(context, 0, photoIntent, 0);
        views.setOnClickPendingIntent(R.id.photoButton, pendingPhotoIntent);
    }

    /**
     * Creates intent to open the default app for showing videos.
     *
     * @param context The Context
     * @param views   The widget's views
     */
    private void setVideoIntent(Context context, RemoteViews views) {
        Intent videoIntent = new Intent(Intent.ACTION_VIEW);
        // This differs from the photo intent only in URI and MIME type, which is enough to keep
        // the two PendingIntents distinct.
        videoIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/video");
        PendingIntent pendingVideoIntent = PendingIntent.getActivity(context, 0, videoIntent, 0);
        views.setOnClickPendingIntent(R.id.videoButton, pendingVideoIntent);
    }
}
