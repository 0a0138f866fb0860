/*
 * Robolectric tests for the media widget provider. Helpers bind widget ids to the provider,
 * broadcast an update, drain the main looper, and then either inspect the views pushed for each id
 * or click a button and read the activity it started. Tests cover the main layout with worded
 * buttons, an empty id list, and the intent launched by each of the three buttons.
 */
package com.sonyericsson.mediawidget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** Acts as the launcher: binds widget ids, sends APPWIDGET_UPDATE to the manifest's receiver. */
@RunWith(RobolectricTestRunner.class)
public class MediaAppWidgetProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's widget manager; it keeps the bound ids and the view last pushed to each.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private void bind(int... ids) {
        for (int id : ids) {
            widgets.bindAppWidgetId(id, new ComponentName(app, MediaAppWidgetProvider.class));
        }
    }

    private void update(int... ids) {
        bind(ids);
        // setPackage makes the broadcast explicit to this app, so the manifest receiver gets it.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(app.getPackageName()).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        // The receiver runs on the main looper; without idling, no views would be pushed yet when
        // tests assert.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Always uses widget id 7; getNextStartedActivity yields null if the click started nothing.
     */
    private Intent tap(int buttonId) {
        update(7);
        widgets.getViewFor(7).findViewById(buttonId).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertTapViews(int buttonId, Uri collection, String type) {
        Intent intent = tap(buttonId);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(collection, intent.getData());
        assertEquals(type, intent.getType());
    }

    @Test
    public void updatePushesMainWithWordedButtonsToEachId() {
        update(1, 2);
        for (int id : new int[] {1, 2}) {
            View view = widgets.getViewFor(id);
            assertEquals(R.layout.main, view.getSourceLayoutResId());
            assertEquals("Photos", ((Button) view.findViewById(R.id.photoButton)).getText().toString());
            assertEquals("Music", ((Button) view.findViewById(R.id.musicButton)).getText().toString());
            assertEquals("Videos", ((Button) view.findViewById(R.id.videoButton)).getText().toString());
        }
    }

    @Test
    public void updateWithNoIdsPushesNothing() {
        bind(1);
        // With no ids the helper binds nothing, so id 1 was bound beforehand to prove an empty
        // update leaves it without a view.
        update();
        assertNull(widgets.getViewFor(1));
    }

    @Test
    public void musicTapStartsMusicPlayer() {
        assertEquals("android.intent.action.MUSIC_PLAYER", tap(R.id.musicButton).getAction());
    }

    @Test
    public void photosTapViewsExternalImages() {
        assertTapViews(R.id.photoButton, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");
    }

    @Test
    public void videosTapViewsExternalVideos() {
        assertTapViews(R.id.videoButton, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/video");
    }
}
