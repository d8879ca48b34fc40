/*
 * Robolectric tests that read the generated R class by reflection and check each id against the
 * running app's resources: every id resolves to its package-qualified name, the app icon is the
 * icon mipmap, each drawable loads, and each raw resource yields its source file's bytes.
 */
package com.quanoto.bloodGas;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = "com.quanoto.bloodGas:" + type.getSimpleName() + "/" + field.getName();
                // The static id read via getInt(null) must resolve to "package:type/entry", so
                // R.mipmap.icon must give "com.quanoto.bloodGas:mipmap/icon".
                assertEquals(name, res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void applicationIconIsMipmapIcon() {
        assertEquals(R.mipmap.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void drawablesLoadAndRawFilesOpenWithTheirBytes() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
        }
        for (Field field : R.raw.class.getFields()) {
            // The source file is found by name plus a dot, so entry "foo" matches "foo.json"; the
            // path is relative to the working directory.
            File[] file = new File("src/main/res/raw").listFiles((dir, name) -> name.startsWith(field.getName() + "."));
            try (InputStream in = res.openRawResource(field.getInt(null))) {
                assertArrayEquals(field.getName(), Files.readAllBytes(file[0].toPath()), in.readAllBytes());
            }
        }
    }
}
