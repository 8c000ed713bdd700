/*
 * Calls two utilities directly from a Robolectric test: the one-dimensional max pool, and config
 * activation through ActionDispatcher over two file-backed ConfigCache instances whose cached
 * tasks are preset.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.config.ConfigCache;
import app.config.ConfigStorage;
import app.config.FetchedConfig;
import app.cricket.dispatch.ActionDispatcher;
import app.remoteconfig.RemoteConfigClient;
import app.tasks.TaskHandle;
import app.tasks.TaskUtils;
import app.util.BitmapMatrixUtilsKt;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

/** The library copies (job 9) on plain input, through their own code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryPartsTest {

    @Test
    public void maxPoolingOfNegativeValuesKeepsEachWindowsLargest() {
        // Windows of two values moving one step at a time give three outputs: max(-3,-1) = -1,
        // max(-1,-2) = -1, max(-2,-5) = -2. All inputs are negative, so a maximum seeded from zero
        // would show up as 0. The zero delta demands exact values.
        float[] pooled = BitmapMatrixUtilsKt.maxPool1d(new float[] {-3f, -1f, -2f, -5f}, 4, 1, 2);
        assertArrayEquals(new float[] {-1f, -1f, -2f}, pooled, 0f);
    }

    @Test
    public void activatingClearsTheFetchedConfigsAndKeepsTheActivatedOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Both backing files must exist beforehand, so the asserts below can show that activation
        // deletes only the fetched one.
        for (String name : new String[] {"frc_activate.json", "frc_fetch.json"}) {
            try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
                out.write("{}".getBytes());
            }
        }
        ConfigCache activated = new ConfigCache(new ConfigStorage(context, "frc_activate.json"));
        ConfigCache fetched = new ConfigCache(new ConfigStorage(context, "frc_fetch.json"));
        // Completed tasks make each cache's current content known without reading its file.
        activated.cachedTask = TaskUtils.fromResult("activated");
        fetched.cachedTask = TaskUtils.fromResult("fetched");
        RemoteConfigClient client = new RemoteConfigClient(activated, fetched, new RemoteConfigClient.AbtRegistry());

        // The handle wraps a fetched config holding an empty JSON array, and onResult's Object
        // result is expected to be Boolean true.
        Object succeeded = new ActionDispatcher(client).onResult(new TaskHandle(new FetchedConfig(new JSONArray()), null));

        assertEquals(true, succeeded);
        assertEquals("activated", activated.cachedTask.getResult());
        assertTrue(context.getFileStreamPath("frc_activate.json").exists());
        assertNull(fetched.cachedTask.getResult());
        assertFalse(context.getFileStreamPath("frc_fetch.json").exists());
    }
}
