/*
 * Checks that MyApplication takes its numbers from the number service's reply when it is created.
 * The HttpUtil stub reads that reply from the URL named by the system property yjtool.numUrl.
 * reply writes the text to a temporary file and sets the property to the file's URL. With
 * LazyApplication on, the application is only made on first access, so the property must be set
 * before getApplication.
 */
package com.minezo.wdcwyy;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyApplicationTest {

    /** Points the number service at a reply with the given text; the app reads it when it is created. */
    static void reply(String text) throws IOException {
        Path file = Files.createTempFile("reply", ".txt");
        // The file goes when the JVM exits, not when the test ends.
        file.toFile().deleteOnExit();
        Files.writeString(file, text);
        // toUri gives a file: URL, which the stub opens with URL.openStream.
        System.setProperty("yjtool.numUrl", file.toUri().toString());
    }

    @Test
    public void startTakesTheReplysNumbers() throws IOException {
        // Each key fills one field: um_number=3 goes to jifeitType, free=1 to free and ggopen=2 to
        // ggType.
        reply("um_number=3\nfree=1\nggopen=2\n");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(3, app.jifeitType);
        assertEquals(1, app.free);
        assertEquals(2, app.ggType);
    }

    @Test
    public void startWithoutReplyKeepsZeros() {
        // Without the property the stub makes no callback, so every field keeps Java's default of
        // 0.
        System.clearProperty("yjtool.numUrl");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(0, app.jifeitType);
        assertEquals(0, app.free);
        assertEquals(0, app.ggType);
    }
}
